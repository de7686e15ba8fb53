package measure

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's measure scope, measurables and results under
 * the readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Any?, placement: Any?): MeasureResult
    fun roundToPx(value: Any?): Int
}

interface Measurable {
    fun measure(constraints: Long): Placeable

    class Placeable {
        val height: Int get() = absent()
        val width: Int get() = absent()
        fun measuredHeight(): Int = absent()
        fun measuredWidth(): Int = absent()
    }
}

interface MeasureResult
