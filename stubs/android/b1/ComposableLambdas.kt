package b1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime's composable lambdas under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

/** ComposableLambdaImpl. */
class b_2(key: Int, block: Any?, tracked: Boolean)

/** The composableLambda builders. */
object c_2 {
    @JvmField val a: Any? = null
    @JvmStatic fun b(composer: Any?, key: Int, block: Any?): Any? = absent()
    @JvmStatic fun c(key: Int, block: Any?, composer: Any?): Any? = absent()
}
