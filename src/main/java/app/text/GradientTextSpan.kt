/*
 * Colours span text with a brush-derived shader and applies a width setting to the paint. The
 * shader exists only once sizeState holds a specified size.
 */
package app.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import util.UiUtils

class GradientTextSpan(
    val brush: Brush,
    val width: Float
) : CharacterStyle(), UpdateAppearance {
    /**
     * The size starts unspecified, so no shader is applied until a real size is written here.
     */
    val sizeState: MutableState<Size> = mutableStateOf(Size.Unspecified)

    // Recomputed whenever the size state changes
    val shader: Shader? by derivedStateOf {
        val size = sizeState.value
        // Brushes that are not ShaderBrush, such as solid colours, also give null.
        if (size.isUnspecified) null else (brush as? ShaderBrush)?.createShader(size)
    }

    override fun updateDrawState(ds: TextPaint) {
        UiUtils.applyWidth(ds, width)
        // A null shader clears any shader already on the paint.
        ds.shader = shader
    }
}
