package app.setting

import androidx.navigation.NavOptionsBuilder as h0_2
import androidx.navigation.PopUpToBuilder as t0_2

class NavOptionsAction(val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as t0_2
                p1.inclusive = true
            }
            else -> {
                p1 as h0_2
                // Passes the mode 0 instance, which sets inclusive, together with the route "LOGIN".
                p1.popUpTo("LOGIN") { popUpTo(this) }
            }
        }
        return Unit
    }

    companion object {
        val popUpTo = NavOptionsAction(mode = 0)
        val navigate = NavOptionsAction(mode = 1)
    }
}
