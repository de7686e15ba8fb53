package app.setting

import e5.h0_2
import e5.t0_2

class NavOptionsAction(val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as t0_2
                p1.a = true
            }
            else -> {
                p1 as h0_2
                // Passes the mode 0 instance, which sets field a to true, together with the route
                // "LOGIN".
                p1.b(popUpTo, "LOGIN")
            }
        }
        return Unit
    }

    companion object {
        val popUpTo = NavOptionsAction(mode = 0)
        val navigate = NavOptionsAction(mode = 1)
    }
}
