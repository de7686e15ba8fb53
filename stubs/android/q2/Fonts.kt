package q2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's font weights and font resolvers under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** FontWeight. */
object d0_2 {
    val s: Any get() = absent()
    val t: Any get() = absent()
    val u: Any get() = absent()
    val v: Any get() = absent()
}

/** FontFamily.Resolver. */
interface r_2

/** FontFamilyResolverImpl. */
class t_2 : r_2 {
    fun b(family: Any?, weight: Any?, style: Int, synthesis: Int): Any? = absent()
}
