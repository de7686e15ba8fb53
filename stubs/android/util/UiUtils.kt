package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for two library helpers under one obfuscated name: material-icons' Favorite getter
 * (ToolbarIcons) and ui-text's TextPaint alpha setter (GradientTextSpan).
 */
object UiUtils {
    fun favoriteIcon(): ImageVector = Icons.Filled.Favorite

    /** ui-text's TextPaint.setAlpha; the decompiled GradientTextSpan calls it, nothing in this app runs it. */
    fun applyWidth(paint: android.text.TextPaint, alpha: Float): Unit = throw UnsupportedOperationException("a library internal that this build does not run")
}
