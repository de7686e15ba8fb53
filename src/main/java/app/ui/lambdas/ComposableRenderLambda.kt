/*
 * Stores every argument of one call so that the same call can be repeated later with a new
 * Composer. The constructor keeps the values, and each invoke passes them back in the same order,
 * changing only the two changed masks.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer

/**
 * Restart lambda that calls the list composable again with the captured arguments.
 */
class ComposableRenderLambda(
    val modifier: f1.r_2,
    val state: a0.h0_2,
    val padding: z.t0_2,
    val reversed: Boolean,
    val vertical: Boolean,
    val behavior: x.h1_2,
    val enabled: Boolean,
    val count: Int,
    val horizontalAlignment: f1.c_2,
    val verticalArrangement: z.g_2,
    val verticalAlignment: f1.d_2,
    val horizontalArrangement: z.e_2,
    val content: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is never read, so the result depends only on the captured fields and the
     * composer passed in.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Before conversion, the first mask gets its lowest bit set, so 4 becomes 5. changed1 is
        // converted unchanged, and defaults is passed as is.
        p.b_2.j(
            modifier,
            state,
            padding,
            reversed,
            vertical,
            behavior,
            enabled,
            count,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            t0.s_2.p(changed or 1),
            t0.s_2.p(changed1),
            defaults
        )
    }
}
