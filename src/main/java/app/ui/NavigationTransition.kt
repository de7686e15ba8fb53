package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import app.ui.lambdas2.NavigationLambda

/**
 * The navigation graph's default transitions: kind 2 enters, 3 exits, 4 enters on going back and 5
 * exits on going back. A new screen slides in from the end and leaves the same way; the screen
 * beneath it fades.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class NavigationTransition<T>(private val scope: SharedTransitionScope, private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): T = when (kind) {
        2 -> slideInHorizontally(initialOffsetX = { NavigationLambda.INT_IDENTITY_0(it) as Int })
        3 -> fadeOut()
        4 -> fadeIn()
        else -> slideOutHorizontally(targetOffsetX = { NavigationLambda.INT_IDENTITY_1(it) as Int })
    } as T
}
