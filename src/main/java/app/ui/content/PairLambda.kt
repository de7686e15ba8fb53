/*
 * Provides two shared two-argument lambdas chosen by caseIndex: FIRST_KIND returns b0.c_2(1), and
 * SECOND_KIND passes two values read from its b0.n0 argument to v7.g0_2.b0.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class PairLambda(val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        p1 as b0.s_2
        (p2 as Number).toInt()
        b0.c_2(1)
      }
      else -> {
        p1 as c1.e_2
        val gridState = p2 as b0.n0
        v7.g0_2.b0(
          arrayOf(
            gridState.g(),
            gridState.a.b.e()
          )
        )
      }
    }
  }

  companion object {
    @JvmField
    val FIRST_KIND = PairLambda(0)

    @JvmField
    val SECOND_KIND = PairLambda(1)
  }
}
