/*
 * Adds two captured pixel amounts to the width and height it is asked for. Each sum goes through
 * k7.a_2 together with pointerPosition. The two results, an empty map and the placement lambda are
 * then passed to n.l on the captured state, which must be a c0.c0_2.
 */
package app.ui.lambdas

/**
 * Lays out content at the given size plus fixed extra space, constrained to the captured constraints.
 */
class OffsetMeasureLambda(
    val state: c0.b0_2,
    val pointerPosition: Long,
    val targetHeightPx: Int,
    val targetWidthPx: Int,
    val event: Int
) : (Int, Int, (Any?) -> Unit) -> b2.x0_2 {

    fun measureResult(width: Int, height: Int, placement: (Any?) -> Unit): b2.x0_2 = when (event) {
        0 -> {
            // The sums cross over: width gets targetHeightPx and height gets targetWidthPx. For
            // example, width 100 with targetHeightPx 16 passes 116 to M.
            val constrainedWidth = k7.a_2.M(pointerPosition, width + targetHeightPx)
            val constrainedHeight = k7.a_2.L(pointerPosition, height + targetWidthPx)
            (state as c0.c0_2).n.l(constrainedWidth, constrainedHeight, emptyMap(), placement)
        }
        else -> {
            val constrainedWidth = k7.a_2.M(pointerPosition, width + targetHeightPx)
            val constrainedHeight = k7.a_2.L(pointerPosition, height + targetWidthPx)
            (state as c0.c0_2).n.l(constrainedWidth, constrainedHeight, emptyMap(), placement)
        }
    }

    override fun invoke(first: Int, second: Int, content: (Any?) -> Unit): b2.x0_2 = when (event) {
        0 -> measureResult(first, second, content)
        else -> measureResult(first, second, content)
    }
}
