package math

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the interfaces that R8 merged from Compose's colour spaces
 * under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** DoubleFunction. */
interface j_2 {
    fun b(value: Double): Double
}

/** The sRGB transfer parameters. */
object e_2 {
    val a: Any get() = absent()
}
