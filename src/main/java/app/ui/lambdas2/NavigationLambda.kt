/*
 * Packs four fixed behaviours into one (Any) -> Any function object, chosen by variant. Variants 0
 * and 1 convert a Number to Int, variant 2 sets saveState on a PopUpToBuilder, and any other
 * variant sets up a NavOptionsBuilder to pop to "HOME". The shared instances live in the
 * companion.
 */
package app.ui.lambdas2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda(
    val variant: Int
) : (Any) -> Any {

    /**
     * Each branch casts p1 without checking it, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (variant) {
        // The value is truncated toward zero, e.g. 3.7 gives 3.
        0, 1 -> (p1 as Number).toInt()
        2 -> {
            val builder = p1 as PopUpToBuilder
            builder.saveState = true
            Unit
        }
        else -> {
            val builder = p1 as NavOptionsBuilder

            @Suppress("UNCHECKED_CAST")
            builder.popUpTo("HOME", POP_UP_TO_HOME as PopUpToBuilder.() -> Unit)
            builder.launchSingleTop = true
            builder.restoreState = true
            Unit
        }
    }

    companion object {

        @JvmField
        val INT_IDENTITY_0 = NavigationLambda(0)

        @JvmField
        val INT_IDENTITY_1 = NavigationLambda(1)

        @JvmField
        val POP_UP_TO_HOME = NavigationLambda(2)

        @JvmField
        val NAVIGATE_HOME = NavigationLambda(3)
    }
}
