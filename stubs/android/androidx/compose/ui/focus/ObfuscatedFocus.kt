package androidx.compose.ui.focus

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's focus-target helpers under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun E(node: Any?, direction: Int): Boolean? = absent()
}
