package s1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's units and vector images under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

/** TextUnit. */
object b_2 {
    @JvmStatic fun r(value: Int): Any? = absent()
    @JvmStatic fun x(vararg arguments: Any?): Unit = absent()
}

/** ImageVector.Builder. */
class e_2(vararg arguments: Any?) {
    fun b(): Any? = absent()

    companion object {
        @JvmStatic fun a(builder: e_2, path: Any?, fill: Any?): Unit = absent()
    }
}

/** The vector defaults. */
object h0_2 {
    val a: Any get() = absent()
}
