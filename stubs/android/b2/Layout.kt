package b2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI layout classes: measure scopes, measurables,
 * placeables and subcomposition under the obfuscated names that the decompiled library code and the
 * compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** MeasureScope. */
interface y0_2 {
    fun A(): Boolean
    fun l(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, placement: Any?): x0_2
}

/** Measurable. */
interface v0_2 {
    fun a(constraints: Long): i1_2
}

/** MeasureResult. */
interface x0_2

/** LookaheadScope. */
interface r0_2

/** LayoutCoordinates. */
interface a0_2

/** SubcomposeLayoutState. */
class s1_2(policy: Any?)

/** SubcomposeLayout. */
object p1_2 {
    @JvmStatic fun b(state: s1_2, modifier: Any?, measurePolicy: Any?, composer: Any?, changed: Int, defaults: Int): Unit = absent()
}

/** Placeable. */
open class i1_2 {
    val m: Int get() = absent()
    val n: Int get() = absent()

    companion object {
        @JvmStatic fun a(scope: Any?, coordinator: Any?): Unit = absent()
        @JvmStatic fun j(placeable: i1_2, scope: j1_2, x: Int, y: Int): Unit = absent()
    }
}

/** Placeable.PlacementScope. */
open class j1_2 {
    fun g(coordinator: Any?, position: Long, zIndex: Float): Unit = absent()
    fun n(coordinator: Any?, position: Long, zIndex: Float, layerBlock: Any?): Unit = absent()
}

/** An alignment-line key. */
object h1_2 {
    val a: Any get() = absent()
}
