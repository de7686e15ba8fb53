package lambdas

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime's composableLambda under the names that the
 * decompiled code in src/main/java uses. Nothing in this app runs them: each member throws.
 */

object ComposableLambdas {
    @JvmStatic fun composableLambda(composer: Any?, key: Int, block: Any?): Any? = absent()
}
