package a0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's lazy-list classes under the obfuscated
 * names that the decompiled library code and the compiled twins in src/main/java use. Nothing in
 * this app runs them: each member throws.
 */

/** LazyItemScope. */
interface b_2

/** LazyItemScopeImpl. */
class c_2

/** LazyListState. */
class h0_2 {
    val c: Positions get() = absent()

    class Positions {
        val e: t0.k3_2 get() = absent()
    }
}

/** LazyListItemProviderImpl. */
class n_2(state: Any?, content: Any?, scope: Any?, keys: Any?)

/** The item provider's lambda. */
class p_2(state: Any?, kind: Int)
