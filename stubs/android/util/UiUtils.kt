package util

/**
 * Stand-in for ui-text's TextPaint alpha setter (GradientTextSpan) under an obfuscated name.
 */
object UiUtils {
    /** ui-text's TextPaint.setAlpha; the decompiled GradientTextSpan calls it, nothing in this app runs it. */
    fun applyWidth(paint: android.text.TextPaint, alpha: Float): Unit = throw UnsupportedOperationException("a library internal that this build does not run")
}
