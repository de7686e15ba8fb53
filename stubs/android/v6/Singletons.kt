package v6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the composable singletons of the top bars under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

object d_2 {
    val c: Any get() = absent()
    val l: Any get() = absent()
}
