package w

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's scroll state, row weights and
 * magnifier lambdas under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** ScrollState. */
class r2_2

/** RowScope.weight. */
object a2_2 {
    @JvmStatic fun p(scope: Any?, modifier: Any?, weight: Float): f1.r_2 = absent()
}

/** The magnifier and outline lambdas. */
class l1_2(vararg captured: Any?)

class p_2(vararg captured: Any?)
