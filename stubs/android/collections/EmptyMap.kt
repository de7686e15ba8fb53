package collections

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's EmptyMap under the readable but made-up names that
 * the decompiled library code in src/main/java uses. Nothing in this app runs them: each member
 * throws.
 */

object EmptyMap {
    val INSTANCE: Map<Any?, Any?> get() = absent()
}
