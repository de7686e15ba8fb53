package androidx.compose.ui.draw

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's draw modifiers under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

object a_2 {
    @JvmStatic fun b(modifier: Any?, shape: Any?): f1.r_2 = absent()
    @JvmStatic fun f(modifier: Any?, onDraw: Any?): f1.r_2 = absent()
}
