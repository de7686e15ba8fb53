package app.setting

import t0.n1_2
import t0.n3_2

class FalseStateProvider(val mode: Int) : () -> n1_2 {
    /**
     * mode is ignored. Both instances return a new state starting at false.
     */
    override fun invoke(): n1_2 {
        return kotlin.jvm.internal.k_2.K(false, n3_2.a)
    }

    companion object {
        val defaultState = FalseStateProvider(mode = 0)
        val alternateState = FalseStateProvider(mode = 1)
    }
}
