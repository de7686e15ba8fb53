package z

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-layout's arrangements, scopes, measure
 * policies and insets under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** Arrangement.spacedBy. */
class f_2(space: Any?) : e_2, g_2 {
    override fun a(): Any? = absent()
    override fun c(density: Any?, total: Int, sizes: Any?, direction: Any?, positions: Any?): Unit = absent()
}

/** Arrangement. */
object i_2 {
    val c: Any get() = absent()
    val e: Any get() = absent()
    val g: Any get() = absent()
}

/** Arrangement.Horizontal. */
interface e_2 {
    fun a(): Any?
    fun c(density: Any?, total: Int, sizes: Any?, direction: Any?, positions: Any?): Unit
}

/** Arrangement.Vertical. */
interface g_2

/** PaddingValues. */
interface t0_2

/** WindowInsets. */
interface i1_2

/** ColumnScope. */
interface v_2

/** RowScope. */
interface b1_2

/** BoxScopeInstance. */
class w_2 : v_2 {
    fun a(modifier: Any?, alignment: Any?): f1.r_2 = absent()

    companion object {
        val a: w_2 get() = absent()
    }
}

/** RowScopeInstance. */
object c1_2 {
    val a: b1_2 get() = absent()
}

/** The measure policies. */
object u_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?): Any? = absent()
}

object a1_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?): Any? = absent()
}

object o_2 {
    @JvmStatic fun c(alignment: Any?, propagate: Boolean, composer: Any?): Any? = absent()
}

/** The insets modifiers. */
class x_2(block: Any?) : f1.r_2 {
    override fun l(other: Any?): f1.r_2 = absent()
}

class h0_2(insets: Any?) : f1.r_2 {
    override fun l(other: Any?): f1.r_2 = absent()
}
