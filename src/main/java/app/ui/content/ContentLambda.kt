/*
 * Stores the twelve arguments of one composable call so that the two-argument invoke can replay
 * that call with the composer it receives.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class ContentLambda(
  val density: b0.b_2,
  val modifier: f1.r_2,
  val state: b0.n0,
  val theme: z.t0_2,
  val enabled: Boolean,
  val colors: z.g_2,
  val textStyle: z.e_2,
  val shape: x.h1_2,
  val selected: Boolean,
  val onClick: (Any?) -> Unit,
  val changed: Int,
  val defaultFlags: Int
) : Lambda<Unit>(2), Function2<t0.n_2, Int, Unit> {
  // Restarts the grid composable with the captured arguments.
  override fun invoke(p1: t0.n_2, p2: Int) {
    // The stored changed flags get their lowest bit set before going through t0.s_2.p, and p2 is
    // ignored.
    p.a_2.f(
      density, modifier, state, theme, enabled, colors, textStyle, shape,
      selected, onClick, p1, t0.s_2.p(changed or 1), defaultFlags
    )
  }
}
