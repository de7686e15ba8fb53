package f0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's shapes under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

object f_2 {
    val a: Any get() = absent()
}
