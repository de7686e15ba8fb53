package l6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for a bottom-bar destination under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

class h_2 {
    val d: String get() = absent()
}
