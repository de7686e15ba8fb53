package a

import stubs.absent

/*
 * Stand-ins, for the compiler only, for androidx.customview's pooling-container helpers under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

object b_2 {
    @JvmStatic fun t(focusRequester: Any?): Unit = absent()
}
