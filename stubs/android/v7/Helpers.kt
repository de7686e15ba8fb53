package v7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the helpers that R8 merged from Kotlin and kotlinx-
 * coroutines (launch, coerceIn, listOf) under the obfuscated names that the decompiled library code
 * and the compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

object g0_2 {
    val d: Any? get() = absent()
    @JvmStatic fun B0(result: Any?): Unit = absent()
    @JvmStatic fun F0(vararg arguments: Any?): Any? = absent()
    @JvmStatic fun Z(scope: Any?, context: Any?, start: Int, block: Any?, mask: Int): Any? = absent()
    @JvmStatic fun b0(elements: Array<*>): List<Any?> = absent()
    @JvmStatic fun u(value: Float, min: Float, max: Float): Float = absent()
    @JvmStatic fun v(value: Int, min: Int, max: Int): Int = absent()
}
