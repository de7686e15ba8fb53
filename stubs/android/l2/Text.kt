package l2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's TextStyle and TextRange under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** TextStyle. */
class h0_2 {
    val a: Span get() = absent()

    class Span {
        val c: Any? get() = absent()
        val d: Style? get() = absent()
        val e: Style? get() = absent()
        val f: Any? get() = absent()
    }

    class Style {
        val a: Int get() = absent()
    }
}

/** TextRange. */
class g0_2(packed: Long) {
    companion object {
        @JvmStatic fun a(range: Long, other: Long): Boolean = absent()
        @JvmStatic fun b(range: Long): Boolean = absent()
    }
}

/** AnnotatedString. */
class e_2
