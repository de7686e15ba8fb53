package k7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the helpers that R8 merged from material3, animation and
 * Compose UI under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun L(constraints: Long, height: Int): Int = absent()
    @JvmStatic fun M(constraints: Long, width: Int): Int = absent()
    @JvmStatic fun V0(enter: u.h1_2, exit: u.i1_2): u.r0_2 = absent()
    @JvmStatic fun W(offset: Int, text: Any?): Int = absent()
    @JvmStatic fun X(offset: Int, text: Any?): Int = absent()
    @JvmStatic fun m(onClick: Any?, vararg arguments: Any?, content: Any? = null): Unit = absent()
    @JvmStatic fun o(offset: Long, size: Long): Any? = absent()
}
