/*
 * Chooses its behaviour by _caseIndex: it subtracts value from a field, returns value unchanged,
 * builds an enter and exit transition pair, or tests focus through evaluateFocus. The transition
 * case passes new instances with cases 1 and 2 into the animation builders.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class FocusAnimationLambda(
  val value: Int,
  val _caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  fun evaluateFocus(state: k1.t_2): Boolean {
    // A null result from E counts as false.
    return androidx.compose.ui.focus.a_2.E(state, value) ?: false
  }

  override fun invoke(p1: Any?): Any? {
    return when (_caseIndex) {
      // Returns field a of the b0.g0_2 argument minus value, e.g. 30 - 12 = 18.
      0 -> (p1 as b0.g0_2).a - value
      // The argument is cast to Number but not used, so the result is always value.
      1, 2 -> {
        (p1 as Number).toInt()
        value
      }

      3 -> {
        val enter: u.h1_2
        val exit: u.i1_2
        // Picks the branch by comparing a field of the transition state's c() result with 1
        // through r0.r4_2.a.
        if (r0.r4_2.a((((p1 as u.t_2) as u.y_2).c() as r0.r4_2).a, 1)) {
          enter = androidx.compose.animation.a_2.m(
            r0.v0_2.u
          ).b(
            androidx.compose.animation.a_2.e(
              v.e_2.r(100, 100, null, 4),
              0f,
              2
            )
          )
          exit = androidx.compose.animation.a_2.f(
            v.e_2.r(100, 0, null, 6),
            2
          ).b(androidx.compose.animation.a_2.n(FocusAnimationLambda(value, 1)))
        } else {
          enter = androidx.compose.animation.a_2.l(
            v.e_2.r(0, 50, null, 5),
            FocusAnimationLambda(value, 2)
          ).b(
            androidx.compose.animation.a_2.e(
              v.e_2.r(100, 100, null, 4),
              0f,
              2
            )
          )
          exit = androidx.compose.animation.a_2.n(
            r0.v0_2.v
          ).b(androidx.compose.animation.a_2.f(v.e_2.r(100, 0, null, 6), 2))
        }
        val transition = k7.a_2.V0(enter, exit)
        transition.d = u.m2_2(
          true,
          r0.f2_2.y
        )
        transition
      }

      4, 5 -> evaluateFocus(p1 as k1.t_2)
      else -> {
        (p1 as Number).toInt()
        // Any other index throws once the argument is cast, naming value as the missing index.
        throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
      }
    }
  }
}
