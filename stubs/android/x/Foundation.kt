package x

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's lazy layout, scrolling and fling
 * classes under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** The lazy layout's measure lambda. */
class v0_2(vararg captured: Any?)

/** FlingBehavior. */
interface h1_2

/** ContentInViewNode. */
class s_2 {
    val I: Long get() = absent()
    fun A0(size: Long, rect: Any?): Long = absent()
}

/** ScrollingLogic. */
class t2_2 {
    val b: Any? get() = absent()
    val d: Boolean get() = absent()
    val f: Dispatcher get() = absent()
    fun d(delta: Long): Long = absent()

    class Dispatcher {
        val a: Holder? get() = absent()
    }

    class Holder {
        fun x0(): Connection? = absent()
    }

    class Connection {
        fun i0(source: Int, consumed: Long, available: Long): Long = absent()
        fun q(available: Long, source: Int): Long = absent()
    }
}

/** Orientation. */
object q1_2 {
    val Horizontal: Any get() = absent()
}

/** The scroll's delta converter. */
class z1_2 {
    fun a(delta: Float): Long = absent()
}
