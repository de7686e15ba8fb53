package androidx.compose.animation

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation's enter and exit transition builders
 * under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun e(spec: Any?, initialAlpha: Float, mask: Int): u.h1_2 = absent()
    @JvmStatic fun f(spec: Any?, mask: Int): u.i1_2 = absent()
    @JvmStatic fun l(spec: Any?, initialOffset: Any?): u.h1_2 = absent()
    @JvmStatic fun m(initialOffset: Any?): u.h1_2 = absent()
    @JvmStatic fun n(targetOffset: Any?): u.i1_2 = absent()
}
