package androidx.compose.foundation

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's modifiers (clickable, background,
 * verticalScroll) under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun d(modifier: Any?, color: Any?, shape: Any?): f1.r_2 = absent()
    @JvmStatic fun i(modifier: Any?, onClick: Any?): f1.r_2 = absent()
    @JvmStatic fun l(vararg arguments: Any?): f1.r_2 = absent()
}
