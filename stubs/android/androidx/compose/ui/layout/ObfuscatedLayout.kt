package androidx.compose.ui.layout

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's layout modifiers and materializer under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun g(modifier: Any?, measure: Any?): f1.r_2 = absent()
    @JvmStatic fun h(modifier: Any?, layoutId: Any?): f1.r_2 = absent()
    @JvmStatic fun i(modifier: Any?): Any? = absent()
}
