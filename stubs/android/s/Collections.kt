package s

import stubs.absent

/*
 * Stand-ins, for the compiler only, for androidx.collection's scatter sets and maps under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** ScatterSet. */
open class i0_2 {
    val a: LongArray get() = absent()
    val b: Array<Any?> get() = absent()
}

/** MutableScatterSet. */
class c0_2 : i0_2()

/** MutableObjectIntMap. */
class w_2 {
    val a: LongArray get() = absent()
    val b: Array<Any?> get() = absent()
    val c: IntArray get() = absent()
    fun i(index: Int): Unit = absent()
}
