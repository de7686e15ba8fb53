/*
 * Shared one-argument callbacks picked by kind. Kind 0 calls a() on the argument as a d2.l0, and
 * kind 3 calls j2.s_2.c.a with the node and j2.g_2.c. Kinds 1 and 2 only cast their argument, and
 * any other kind wraps an integer in ScrollPositionState.
 */
package app.ui.node

class SimpleLambda(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                ((arg as o1.e_2) as d2.l0).a()
                Unit
            }
            1 -> {
                val placeable = arg as b2.i1_2
                Unit
            }
            2 -> {
                val f = (arg as Number).toLong()
                Unit
            }
            3 -> {
                val node = arg as j2.w_2
                val value = j2.g_2.c
                val key = j2.s_2.c
                key.a(node, value)
                Unit
            }
            else -> {
                val intValue = (arg as Number).toInt()
                ScrollPositionState(intValue)
            }
        }
    }

    /**
     * One shared instance per kind, 0 to 4.
     */
    companion object {
        @JvmField
        val ZERO = SimpleLambda(0)

        @JvmField
        val ONE = SimpleLambda(1)

        @JvmField
        val TWO = SimpleLambda(2)

        @JvmField
        val THREE = SimpleLambda(3)

        @JvmField
        val FOUR = SimpleLambda(4)
    }
}
