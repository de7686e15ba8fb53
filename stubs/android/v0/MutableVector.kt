package v0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime's MutableVector under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

class e_2<T>(content: Array<T?>) {
    fun b(element: T): Unit = absent()
}
