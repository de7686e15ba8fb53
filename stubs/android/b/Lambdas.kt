package b

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation and foundation-text lambdas and the
 * pooling-container listener under the obfuscated names that the decompiled library code and the
 * compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** A merged draw lambda (cursor, lazy list content). */
class d_2(vararg captured: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit = absent()
}

/** A merged placement or effect lambda. */
class g_2(vararg captured: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit = absent()
}

/** PoolingContainerListener. */
interface b_2
