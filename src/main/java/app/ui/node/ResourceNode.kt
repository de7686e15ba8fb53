/*
 * Holds one c0.e0_2 handle. e0 fetches a fresh handle through ActionLambda kind 0 and, while
 * isActive, calls b() on the old handle and a() on the new one before storing it; q0 calls b() and
 * clears the handle.
 */
package app.ui.node

import kotlin.jvm.internal.Ref

class ResourceNode : f1.q_2(), d2.m_2, d2.l1_2 {
    @JvmField
    var isActive = false

    @JvmField
    var resource: c0.e0_2? = null

    override fun e0() {
        val parentResource = Ref.ObjectRef<Any?>()
        d2.g_2.o(this, ActionLambda(parentResource, 0, this))
        val handle = parentResource.element as c0.e0_2?
        if (isActive) {
            val old = resource
            old?.b()
            handle?.a()
            resource = handle
        }
    }

    override fun q0() {
        resource?.b()
        resource = null
    }
}
