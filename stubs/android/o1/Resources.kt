package o1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's resource lookups and a composition-local
 * consumer under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

object f_2 {
    @JvmStatic fun b(x: Int, y: Int): Long = absent()
    @JvmStatic fun z(id: Int, composer: Any?): String = absent()
}

interface e_2
