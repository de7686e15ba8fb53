/*
 * Measure policies that measure one child with the incoming constraints, then report a box smaller
 * or larger than it by twice OverscrollPadding in pixels and place the child through
 * PaddedPlacement. SHRINK and GROW are the shared instances, and invoke unwraps the Constraints
 * value before forwarding to measure.
 */
package app.ui.node

import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import unit.Constraints

// Kind 0 shrinks the laid out size by twice the padding, kind 1 grows it by the same amount.
class PaddedMeasurePolicy(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val alignmentLines = emptyMap<Any?, Any?>()
        return when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // Example: if the doubled padding rounds to 32 px, a 100 by 20 child reports 68 by
                // 0, with the negative height clamped to zero.
                val padding = scope.roundToPx(OverscrollPadding.value * 2)
                val width = placeable.measuredWidth() - padding
                val clampedWidth = if (width < 0) 0 else width
                val height = placeable.measuredHeight() - padding
                scope.layout(clampedWidth, if (height < 0) 0 else height, alignmentLines, PaddedPlacement(placeable, padding, 0))
            }
            else -> {
                val placeable = measurable.measure(constraints)
                val padding = scope.roundToPx(OverscrollPadding.value * 2)
                // Growing reads width and height rather than measuredWidth and measuredHeight, and
                // adds the padding without clamping.
                scope.layout(placeable.width + padding, placeable.height + padding, alignmentLines, PaddedPlacement(placeable, padding, 1))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            else -> measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
        }
    }

    companion object {
        @JvmField
        val SHRINK = PaddedMeasurePolicy(0)

        @JvmField
        val GROW = PaddedMeasurePolicy(1)
    }
}
