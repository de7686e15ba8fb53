/*
 * Holds every argument for one ProfileInfoRow call so the row can be produced later by invoking
 * the object inside composition. invoke forwards title, icon, unselectedIcon, value, screen size,
 * both transition scopes and onClick in constructor order, with onClick becoming the row's click
 * action.
 */
package app.ui.profile

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable

import com.lorvaria.citizens.utility.Helper

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope

@OptIn(ExperimentalSharedTransitionApi::class)
class ScreenComposable(
    private val title: Int,
    private val icon: Int,
    private val unselectedIcon: Int,
    private val value: Int,
    private val screenSize: Helper.ScreenSize,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ProfileInfoRow(
            title,
            icon,
            unselectedIcon,
            value,
            screenSize,
            sharedTransitionScope,
            animatedContentScope,
            onClick
        )
    }
}
