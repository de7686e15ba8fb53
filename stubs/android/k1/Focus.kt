package k1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's focus requester and focus state under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

class h_2

class t_2 {
    fun w0(): Any? = absent()
}
