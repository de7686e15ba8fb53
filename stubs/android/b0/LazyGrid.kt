package b0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's lazy-grid classes under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

/** GridCells. */
interface b_2

/** GridCells.Fixed. */
class a_2 : b_2

/** GridItemSpan. */
class c_2(span: Int)

/** LazyGridSlots. */
class f0_2(positions: Any?, sizes: IntArray)

/** A span bucket. */
class g0_2 {
    val a: Int get() = absent()
}

/** LazyGridState. */
class n0 {
    val a: Scroll get() = absent()
    fun g(): Any? = absent()

    class Scroll {
        val b: Index get() = absent()
        val e: t0.k3_2 get() = absent()
    }

    class Index {
        fun e(): Int = absent()
    }
}

/** LazyGridItemProviderImpl. */
class o_2(state: Any?, content: Any?, keys: Any?)

/** LazyGridItemSpanScope. */
interface s_2
