package androidx.compose.foundation.layout

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-layout's padding, size and spacer
 * helpers under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** Padding and Spacer. */
object a_2 {
    @JvmStatic fun c(modifier: Any?, composer: Any?): Unit = absent()
    @JvmStatic fun f(padding: Any?, direction: Any?): Float = absent()
    @JvmStatic fun g(padding: Any?, direction: Any?): Float = absent()
    @JvmStatic fun l(modifier: Any?, padding: Any?): f1.r_2 = absent()
    @JvmStatic fun m(modifier: Any?, all: Any?): f1.r_2 = absent()
    @JvmStatic fun n(modifier: Any?, horizontal: Any?, vertical: Any?): f1.r_2 = absent()
    @JvmStatic fun o(modifier: Any?, horizontal: Any?, vertical: Any?, mask: Int): f1.r_2 = absent()
    @JvmStatic fun p(vararg arguments: Any?): f1.r_2 = absent()
    @JvmStatic fun s(vararg arguments: Any?): f1.r_2 = absent()
}

/** Sizes. */
object d_2 {
    val a: Any get() = absent()
    val c: f1.r_2 get() = absent()
    @JvmStatic fun e(modifier: Any?, fraction: Float): f1.r_2 = absent()
    @JvmStatic fun n(modifier: Any?, size: Any?): f1.r_2 = absent()
    @JvmStatic fun p(vararg arguments: Any?): f1.r_2 = absent()
    @JvmStatic fun q(modifier: Any?, size: Any?): f1.r_2 = absent()
    @JvmStatic fun u(modifier: Any?, alignment: Any?): f1.r_2 = absent()
}
