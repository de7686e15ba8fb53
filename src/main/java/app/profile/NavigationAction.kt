/*
 * One-argument callback whose behaviour depends on the variant. Variant 0 marks a PopUpToBuilder
 * as inclusive. Variants 1 and 2 return the argument converted to Int. Any other variant sets
 * launchSingleTop on a NavOptionsBuilder and returns Unit.
 */
package app.profile

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationAction(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }

        1, 2 -> (p1 as Number).toInt()
        else -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
    }

    companion object {
        val POP_UP_TO = NavigationAction(variant = 0)
        val INT_IDENTITY = NavigationAction(variant = 1)
        val INT_IDENTITY_ALT = NavigationAction(variant = 2)
        val NAVIGATE = NavigationAction(variant = 3)
    }
}
