package qa

import stubs.absent

/*
 * Stand-ins, for the compiler only, for kotlinx-coroutines' CoroutineScope and material3's content-
 * colour provider under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** CoroutineScope. */
interface z_2

/** The helpers merged here. */
object a0_2 {
    @JvmStatic fun A(capacity: Int): Any = absent()
    @JvmStatic fun h(vararg arguments: Any?): Unit = absent()
}

/** The withContext block that R8 merged here. */
class z0_2(block: Any?, continuation: Any?)
