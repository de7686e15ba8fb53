package r2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's input types: TextFieldValue,
 * OffsetMapping and IME actions under the obfuscated names that the decompiled library code and the
 * compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** TextFieldValue. */
class b0_2 {
    val a: Any? get() = absent()
    val b: Long get() = absent()
    val c: Any? get() = absent()
}

/** OffsetMapping. */
interface s_2 {
    fun b(offset: Int): Int
}

/** The IME action holder. */
class o_2 {
    val e: Int get() = absent()
}

/** ImeAction. */
class n_2(value: Int)

/** VisualTransformation. */
interface l0 {
    fun a(text: l2.e_2): j0_2
}

/** TransformedText. */
class j0_2(text: Any?, mapping: Any?)

/** OffsetMapping.Identity. */
object r_2 {
    val a: Any get() = absent()
}
