/*
 * Renders the dashboard row at a given index and binds the row's click to a fresh ShowPhotoAction
 * on every call. Each call reads items[index] and forwards the index, the item's image, icon and
 * title to ProfileInfoRow. The stored screen size and both transition scopes are passed along with
 * them.
 */
package app.ui.profile

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import app.navigation.graph.DashboardMenu

import com.lorvaria.citizens.utility.Helper


import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope

@OptIn(ExperimentalSharedTransitionApi::class)
class ProfileListItem(
    private val items: List<DashboardMenu>,
    private val screenSize: Helper.ScreenSize,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val isLoading: Int,
    private val hasPhoto: Boolean,
    private val navigator: NavController,
    private val entryPoint: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(index: Int) {
        // An index outside items throws IndexOutOfBoundsException before any row is built.
        val child = items[index]
        // The click action looks up DashboardMenu.items rather than this items list, so index has
        // to be in range for both lists.
        ProfileInfoRow(
            index,
            child.image,
            child.icon,
            child.title,
            screenSize,
            sharedTransitionScope,
            animatedContentScope,
            ShowPhotoAction(hasPhoto, navigator, index, entryPoint)
        )
    }
}
