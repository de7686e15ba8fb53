package d0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's bring-into-view nodes under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

/** BringIntoViewResponderNode. */
class m_2 {
    val B: Any? get() = absent()

    companion object {
        @JvmStatic fun x0(node: m_2, coordinates: Any?, bounds: () -> l1.d_2?): l1.d_2? = absent()
    }
}

/** A node that knows its layout coordinates. */
class g_2 {
    fun w0(): Coordinates? = absent()

    class Coordinates {
        fun y(): Long = absent()
    }
}
