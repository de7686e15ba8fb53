package j2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's semantics configuration, keys and nodes under
 * the obfuscated names that the decompiled library code and the compiled twins in src/main/java
 * use. Nothing in this app runs them: each member throws.
 */

/** SemanticsConfiguration. */
class k_2 {
    var n: Boolean = false
    var o: Boolean = false
}

/** A semantics node's receiver. */
class w_2

/** A semantics value. */
object g_2 {
    val c: Any get() = absent()
}

/** A semantics property key. */
object s_2 {
    val c: Key get() = absent()

    class Key {
        fun a(node: Any?, value: Any?): Unit = absent()
    }
}
