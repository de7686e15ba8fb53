package f1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Modifier, its nodes and the alignments under
 * the obfuscated names that the decompiled library code and the compiled twins in src/main/java
 * use. Nothing in this app runs them: each member throws.
 */

/** Modifier. */
interface r_2 {
    fun l(other: Any?): r_2
}

/** The Modifier companion. */
object o_2 {
    val b: r_2 get() = absent()
}

/** Modifier.Node. */
open class q_2 {
    val o: Int get() = absent()
    val q: q_2? get() = absent()
    val r: q_2? get() = absent()
    open fun e0(): Unit = absent()
    open fun q0(): Unit = absent()
}

/** Alignment. */
interface i_2

/** Alignment.Horizontal. */
interface c_2

/** Alignment.Horizontal, as the column policies take it. */
interface g_2 : c_2

/** Alignment.Vertical. */
interface d_2

/** The alignment constants. */
object b_2 {
    val A: i_2 get() = absent()
    val m: i_2 get() = absent()
    val q: i_2 get() = absent()
    val w: d_2 get() = absent()
    val y: g_2 get() = absent()
    val z: g_2 get() = absent()
}
