package p

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the composables and helpers that R8 merged from material3
 * and foundation (buttons, dividers, lazy lists, icons) under the obfuscated names that the
 * decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

open class a_2 {
    open fun M(px: Float, py: Float, path: app.drawing.v_2): Unit = absent()

    companion object {
        @JvmStatic fun P(): Any? = absent()
        @JvmStatic fun R(): Any? = absent()
        @JvmStatic fun X(): Unit = absent()
        @JvmStatic fun e(vararg arguments: Any?): Unit = absent()
        @JvmStatic fun f(vararg arguments: Any?): Unit = absent()
    }
}

object b_2 {
    var a: Any? = null
    @JvmStatic fun a(vararg arguments: Any?): Unit = absent()
    @JvmStatic fun G(value: Any?, message: String): Unit = absent()
    @JvmStatic fun K(modifier: Any?, magnifier: Any?): f1.r_2 = absent()
    @JvmStatic fun i(vararg arguments: Any?): Unit = absent()
    @JvmStatic fun j(vararg arguments: Any?): Unit = absent()
    @JvmStatic fun l(x: Float, y: Float): Long = absent()
    @JvmStatic fun q(onClick: Any?, vararg arguments: Any?, content: Any? = null): Unit = absent()
}
