package c0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's lazy-layout classes under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** LazyLayoutMeasureScope. */
interface b0_2

/** LazyLayoutMeasureScopeImpl. */
class c0_2 : b0_2 {
    val n: b2.y0_2 get() = absent()
}

/** A pinned-item handle. */
class e0_2 {
    fun a(): Unit = absent()
    fun b(): Unit = absent()
}

/** LazyLayoutPrefetchState. */
class i0_2

/** LazyLayoutItemContentFactory. */
class u_2(holder: Any?, itemProvider: Any?)

/** NearestRangeKeyIndexMap. */
class w0_2(range: IntRange, content: Any?)

/** LazyLayoutItemReusePolicy. */
class x_2(factory: Any?)
