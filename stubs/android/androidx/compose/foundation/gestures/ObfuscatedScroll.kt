package androidx.compose.foundation.gestures

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's scroll helpers under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

object b_2 {
    @JvmStatic fun d(state: Any?, delta: Float, continuation: Any?): Any? = absent()
}
