package m7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the helpers that R8 merged from Compose UI's unit and icon
 * classes under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

object g_2 {
    @JvmStatic fun I(): Any? = absent()
    @JvmStatic fun d0(packed: Long): Long = absent()
    @JvmStatic fun e(width: Int, height: Int): Long = absent()
}
