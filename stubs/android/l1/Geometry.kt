package l1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's geometry: Offset, Rect and Size under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** Offset. */
class c_2(val a: Long) {
    companion object {
        @JvmStatic fun a(offset: Long, axis: Int): Long = absent()
        @JvmStatic fun e(offset: Long): Float = absent()
        @JvmStatic fun f(offset: Long): Float = absent()
        @JvmStatic fun i(offset: Long, other: Long): Long = absent()
        @JvmStatic fun j(offset: Long, other: Long): Long = absent()
        @JvmStatic fun k(factor: Float, offset: Long): Long = absent()
    }
}

/** Rect. */
class d_2(left: Float, top: Float, right: Float, bottom: Float) {
    fun i(offset: Long): d_2 = absent()

    companion object {
        val e: d_2? get() = absent()
    }
}

/** Size. */
class f_2 {
    val a: Long get() = absent()
}
