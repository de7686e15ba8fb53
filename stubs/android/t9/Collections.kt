package t9

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's empty collections under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

object t_2 {
    val m: Map<Any?, Any?> get() = absent()
}

/** Kotlin's EmptyList. */
object s_2 {
    val m: List<Any?> get() = absent()
}
