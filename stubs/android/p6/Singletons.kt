package p6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the profile screen's composable singletons under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

object c_2 {
    val g: Any get() = absent()
}
