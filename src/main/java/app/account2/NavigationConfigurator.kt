/*
 * Provides navigation option lambdas keyed by an index. invoke casts its receiver to the builder
 * type that index expects and then configures it. Most navigate configurators pop back to "LOGIN"
 * and pass one of the popUpTo instances, and each of those makes the pop inclusive.
 */
package app.account2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Instances 2, 4, 7, 9, 10, 11 and 13 configure popUpTo; the others configure navigate.
class NavigationConfigurator(private val actionIndex: Int) : (Any?) -> Unit {
    /**
     * Example: POP_UP_SAVED (index 5) pops to LOGIN with NAV_LOGIN_SAVED (index 4), which sets
     * inclusive, so LOGIN itself is removed; launchSingleTop is left unchanged for indices 3 and
     * 5.
     */
    fun configureNavigate(navOptions: NavOptionsBuilder) {
        when (actionIndex) {
            3 -> {
                navOptions.popUpTo("LOGIN", NAV_LOGIN_PLAIN)
                return
            }
            5 -> {
                navOptions.popUpTo("LOGIN", NAV_LOGIN_SAVED)
                return
            }
            8 -> {
                navOptions.launchSingleTop = true
                navOptions.popUpTo("LOGIN", NAV_LOGIN_CLEAR)
                return
            }
            12 -> {
                navOptions.launchSingleTop = true
                navOptions.popUpTo("LOGIN", NAV_LOGIN_POP)
                return
            }
            0, 1, 6 -> {
                navOptions.launchSingleTop = true
                return
            }
            else -> {
                // Index 14 and any index not listed above land here, popping inclusively to LOGIN
                // through NAV_LOGIN_FINAL.
                navOptions.launchSingleTop = true
                navOptions.popUpTo("LOGIN", NAV_LOGIN_FINAL)
                return
            }
        }
    }

    fun configurePopUpTo(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }

    /**
     * Giving a configurator the other builder type fails the cast with ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (actionIndex) {
            2, 4, 7, 9, 10, 11, 13 -> configurePopUpTo(receiver as PopUpToBuilder)
            else -> configureNavigate(receiver as NavOptionsBuilder)
        }
    }

    /**
     * The index, not the name, selects the behaviour; for example, POP_UP_ONLY (3) configures
     * navigate and NAV_LOGIN_PLAIN (2) configures popUpTo.
     */
    companion object {
        val NAV_SAVE_ONLY = NavigationConfigurator(0)
        val NAV_SAVE_SECOND = NavigationConfigurator(1)
        val NAV_LOGIN_PLAIN = NavigationConfigurator(2)
        val POP_UP_ONLY = NavigationConfigurator(3)
        val NAV_LOGIN_SAVED = NavigationConfigurator(4)
        val POP_UP_SAVED = NavigationConfigurator(5)
        val NAV_SAVE_THIRD = NavigationConfigurator(6)
        val NAV_LOGIN_CLEAR = NavigationConfigurator(7)
        val NAV_SAVE_FOURTH = NavigationConfigurator(8)
        val POP_UP_THIRD = NavigationConfigurator(9)
        val POP_UP_FOURTH = NavigationConfigurator(10)
        val NAV_LOGIN_POP = NavigationConfigurator(11)
        val POP_UP_FIFTH = NavigationConfigurator(12)
        val NAV_LOGIN_FINAL = NavigationConfigurator(13)
        val POP_UP_SIXTH = NavigationConfigurator(14)
    }
}
