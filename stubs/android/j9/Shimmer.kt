package j9

import stubs.absent

/*
 * Stand-ins, for the compiler only, for compose-shimmer's shimmer, theme, bounds, effect and
 * modifier under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** Shimmer. */
class a_2(theme: Any?, effect: Any?, bounds: Any?) {
    val a: j_2 get() = absent()
    val b: f_2 get() = absent()
    val c: Area get() = absent()

    class Area {
        fun i(bounds: Any?): Unit = absent()
    }
}

/** ShimmerArea. */
class b_2(width: Any?, alpha: Any?)

/** ShimmerBounds.Custom. */
object c_2 {
    val a: Any get() = absent()
}

/** ShimmerBounds.View. */
object d_2 {
    val a: Any get() = absent()
}

/** ShimmerBounds.Window. */
object e_2 {
    val a: Any get() = absent()
}

/** ShimmerEffect. */
class f_2(vararg parts: Any?)

/** The effect's animation block. */
class g_2(effect: Any?, continuation: Any?)

/** ShimmerModifier. */
class h_2(area: Any?, effect: Any?) : f1.r_2 {
    override fun l(other: Any?): f1.r_2 = absent()
}

/** The bounds-tracking block. */
class i_2(shimmer: Any?, area: Any?, continuation: Any?)

/** ShimmerTheme. */
class j_2 {
    val a: Any? get() = absent()
    val b: Any? get() = absent()
    val c: Any? get() = absent()
    val d: Any? get() = absent()
    val e: Any? get() = absent()
    val f: Any? get() = absent()
}

/** LocalShimmerTheme. */
object l_2 {
    val b: Any get() = absent()
}
