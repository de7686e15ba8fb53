package support

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the helpers that R8 merged from Kotlin and foundation-
 * layout under the readable but made-up names that the decompiled library code in src/main/java
 * uses. Nothing in this app runs them: each member throws.
 */

object SupportFunctions {
    @JvmStatic fun fillMaxSize(modifier: Any?): Any? = absent()
    @JvmStatic fun launch(scope: Any?, context: Any?, start: Int, block: Any?, mask: Int): Any? = absent()
    @JvmStatic fun throwOnFailure(result: Any?): Unit = absent()
}
