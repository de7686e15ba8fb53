package g0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-text's text field state and sizes under
 * the obfuscated names that the decompiled library code and the compiled twins in src/main/java
 * use. Nothing in this app runs them: each member throws.
 */

/** TextFieldSize. */
class c2_2 {
    var a: Any? = null
    var b: Any? = null
    var c: Any? = null
    var d: Any? = null
    var e: Any? = null
    var f: Long = 0L
}

/** computeSizeForDefaultText. */
object p1_2 {
    @JvmStatic fun b(style: Any?, density: Any?, resolver: Any?): Long = absent()
}

/** LegacyTextFieldState. */
class d2_2 {
    val u: (Any?) -> Unit get() = absent()
    fun b(): Boolean = absent()
}

/** The cursor's blink block. */
class n1_2(alpha: Any?, continuation: Any?)

/** HandleState. */
enum class m0
