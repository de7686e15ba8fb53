package app.ui.profile

import androidx.navigation.NavOptionsBuilder as h0_2

class NavigationOptionsBuilder(private val variant: Int) : (h0_2) -> Unit {
    /**
     * Both shared instances set only launchSingleTop; variant changes nothing here.
     */
    override fun invoke(builder: h0_2) {
        builder.launchSingleTop = true
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS = NavigationOptionsBuilder(0)

        @JvmField
        val SINGLE_TOP_OPTIONS = NavigationOptionsBuilder(1)
    }
}
