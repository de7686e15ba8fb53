package app.galvedor

import androidx.navigation.NavOptionsBuilder

internal class NavigateOptionsLambda(
    private val arity: Int
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(payload: NavOptionsBuilder) {
        // Changes the passed payload in place, always setting launchSingleTop to true.
        payload.launchSingleTop = true
    }

    companion object {
        val instance = NavigateOptionsLambda(arity = 1)
    }
}
