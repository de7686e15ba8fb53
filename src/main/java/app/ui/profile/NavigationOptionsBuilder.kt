package app.ui.profile

import androidx.navigation.NavOptionsBuilder

class NavigationOptionsBuilder(private val variant: Int) : (NavOptionsBuilder) -> Unit {
    /**
     * Both shared instances set only launchSingleTop; variant changes nothing here.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS = NavigationOptionsBuilder(0)

        @JvmField
        val SINGLE_TOP_OPTIONS = NavigationOptionsBuilder(1)
    }
}
