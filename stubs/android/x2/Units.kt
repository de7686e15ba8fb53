package x2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's units: Constraints, Density, LayoutDirection
 * and IntSize under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** Constraints. */
class a_2 {
    val a: Long get() = absent()

    companion object {
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = absent()
        @JvmStatic fun g(constraints: Long): Int = absent()
        @JvmStatic fun h(constraints: Long): Int = absent()
        @JvmStatic fun i(constraints: Long): Int = absent()
        @JvmStatic fun j(constraints: Long): Int = absent()
    }
}

/** Density. */
interface b_2 {
    fun I(value: Any?): Float
    fun m(value: Any?): Int
}

/** LayoutDirection. */
object k_2 {
    val Ltr: Any get() = absent()
}

/** IntSize. */
class j_2(packed: Long) {
    val a: Long get() = absent()

    companion object {
        @JvmStatic fun b(size: Long, other: Long): Boolean = absent()
    }
}
