/*
 * Configures navigation options. Mode 1 makes the NavOptionsBuilder pop up to the route "LOGIN".
 * Mode 0 then sets inclusive, so the "LOGIN" entry itself is popped as well.
 */
package app.setting

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsAction(val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // Throws ClassCastException if a mode 0 instance gets anything but a
                // PopUpToBuilder.
                p1 as PopUpToBuilder
                p1.inclusive = true
            }
            else -> {
                p1 as NavOptionsBuilder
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
