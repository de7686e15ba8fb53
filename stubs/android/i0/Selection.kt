package i0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-text's selection classes under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** Selection.AnchorInfo. */
class o_2 {
    val b: Int get() = absent()
    val c: Any? get() = absent()
}

/** SelectionLayout. */
class p0_2 {
    val a_3: Boolean get() = absent()
    val b: p_2? get() = absent()
    val c: Layout get() = absent()

    class Layout {
        val a_3: Int get() = absent()
        val b: Int get() = absent()
        val d: Info get() = absent()
        fun a(offset: Int): o_2 = absent()
        fun b(): Int = absent()
    }

    class Info {
        val a_3: Text get() = absent()
    }

    class Text {
        val a: AnnotatedText get() = absent()
    }

    class AnnotatedText {
        val m: String get() = absent()
    }
}

/** Selection. */
class p_2(start: o_2, end: o_2, handlesCrossed: Boolean) {
    val a: o_2 get() = absent()
    val b: o_2 get() = absent()
    val c: Boolean get() = absent()

    companion object {
        @JvmStatic fun a(selection: p_2, start: o_2?, end: o_2?, handlesCrossed: Boolean, mask: Int): p_2 = absent()
    }
}

/** SelectionAdjustment's constants. */
object q_2 {
    val b: Any get() = absent()
    val c: Any get() = absent()
}

/** SelectionAdjustment. */
interface s_2 {
    fun c(value: p0_2): p_2
}

/** TextFieldSelectionManager. */
class u0_2 {
    val b: r2.s_2 get() = absent()
    val d: Field? get() = absent()
    val o: t0.k3_2 get() = absent()
    fun i(): l1.c_2? = absent()
    fun k(): Range = absent()

    class Field {
        val a: Value? get() = absent()
        fun d(): Layout? = absent()
    }

    class Value {
        val a: i0.p0_2.AnnotatedText? get() = absent()
    }

    class Layout {
        val a: TextLayout get() = absent()
        fun d(position: Long): Long = absent()
    }

    class TextLayout {
        fun d(line: Int): Float = absent()
        fun f(offset: Int): Int = absent()
        fun h(line: Int): Float = absent()
        fun i(line: Int): Float = absent()
        fun k(line: Int): Float = absent()
    }

    class Range {
        val b: Long get() = absent()
    }
}

/** The when-mapping for HandleState. */
object x0_2 {
    @JvmField val `$SwitchMap$g0$m0`: IntArray = IntArray(0)
}

/** The magnifier's size-change lambda. */
class y0_2(density: Any?, size: Any?, kind: Int)
