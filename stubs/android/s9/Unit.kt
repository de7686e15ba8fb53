package s9

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's Unit under the obfuscated names that the
 * decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

class k_2 private constructor() {
    companion object {
        @JvmField val a = k_2()
    }
}
