package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Layout lambda that measures with the given constraints and places the result at zero offset.
 * While looking ahead, the reported size is zero unless [predicate] accepts the current value of
 * [state].
 */
class ConditionalOffsetLayout(
    @JvmField val predicate: (Any?) -> Any?,
    @JvmField val state: v.u1_2,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val measureScope = p1 as b2.y0_2
        val placeable = (p2 as b2.v0_2).a((p3 as x2.a_2).a)
        val size: Long
        // The predicate is consulted only when A() is true, and its result must be a Boolean or
        // the cast throws.
        if (measureScope.A()) {
            val value = state.d.value
            if (!(predicate(value) as Boolean)) {
                size = 0L
            } else {
                size = m7.g_2.e(placeable.m, placeable.n)
            }
        } else {
            size = m7.g_2.e(placeable.m, placeable.n)
        }
        // The size holds the width in its high 32 bits and the height in its low 32 bits. A zero
        // size unpacks to 0 by 0.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val placement = u.b0_2(placeable, 1)
        return measureScope.l(width, height, emptyMap<Any?, Any?>(), placement)
    }
}
