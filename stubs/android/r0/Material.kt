package r0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for material3's composables, colour scheme, date picker and
 * sheet state under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** TopAppBar. */
object b1_2 {
    @androidx.compose.runtime.Composable
    @JvmStatic fun a(
        title: @androidx.compose.runtime.Composable () -> Unit = {},
        navigationIcon: @androidx.compose.runtime.Composable () -> Unit = {},
        actions: Any? = null,
        colors: Any? = null,
    ): Unit = absent()
}

/** Text. */
object ga_2 {
    @JvmStatic fun b(vararg arguments: Any?): Unit = absent()
}

/** Icon. */
object s5_2 {
    @JvmStatic fun a(vararg arguments: Any?): Unit = absent()
    @JvmStatic fun b(vararg arguments: Any?): Unit = absent()
}

/** FloatingActionButton. */
object p5 {
    @JvmStatic fun c(vararg arguments: Any?): Unit = absent()
}

/** TopAppBarDefaults' colours. */
object q4_2 {
    @JvmStatic fun j(container: Any?, scrolled: Any?): Any? = absent()
}

/** ColorScheme. */
class c2_2 {
    val c: Any? get() = absent()
    val f: Any? get() = absent()
    val g: Any? get() = absent()
    val x: Any? get() = absent()
    val w_3: Any? get() = absent()
}

/** LocalColorScheme and the colour tokens. */
object e2_2 {
    val a: ColorSchemeLocal get() = absent()
    @JvmStatic fun e(token: Int, composer: Any?): Any? = absent()

    class ColorSchemeLocal : t0.l3_2() {
        val current: c2_2 get() = absent()
    }
}

/** Typography. */
class na_2

/** Typography's token lookup. */
object oa_2 {
    val a: Any get() = absent()
    @JvmStatic fun a(typography: na_2, token: Int): Any? = absent()
}

/** AlertDialog's button row. */
class g0_2(vararg captured: Any?)

/** DatePickerState. */
open class m4_2

/** DatePickerStateImpl. */
class n4 : m4_2() {
    fun c(): Long? = absent()
}

/** DisplayMode. */
class r4_2 {
    val a: Int get() = absent()

    companion object {
        @JvmStatic fun a(mode: Int, other: Int): Boolean = absent()
    }
}

/** SheetState. */
class o8_2 {
    val c: Swipeable get() = absent()

    class Swipeable {
        val c: (Any?) -> Any? get() = absent()
    }
}

/** SheetValue. */
object p8_2 {
    val Expanded: Any get() = absent()
}

/** The sheet's hide block. */
class r6_2(state: Any?, continuation: Any?)

/** The padding and spec constants. */
object a3_2 {
    val a: Any get() = absent()
}

object f2_2 {
    val y: Any get() = absent()
}

object f6_2 {
    val c: Float get() = absent()
}

object i_2 {
    val e: Any get() = absent()
}

object q7_2 {
    val a: Any get() = absent()
}

object v0_2 {
    val u: Any get() = absent()
    val v: Any get() = absent()
}
