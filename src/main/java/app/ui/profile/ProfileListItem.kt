package app.ui.profile

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.navigation.graph.DashboardMenu

import com.lorvaria.citizens.utility.Helper


import app.ui.e2_2
import app.ui.r_2

@OptIn(ExperimentalSharedTransitionApi::class)
class ProfileListItem(
    private val items: List<DashboardMenu>,
    private val screenSize: Helper.ScreenSize,
    private val paddingValues: e2_2,
    private val onUpdate: r_2,
    private val isLoading: Int,
    private val hasPhoto: Boolean,
    private val navigator: e5.r_2,
    private val entryPoint: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val child = items[index]
        // A new ShowPhotoAction is built on each call, bound to the same index as this row.
        ProfileInfoRow(
            index,
            child.image,
            child.icon,
            child.title,
            screenSize,
            paddingValues,
            onUpdate,
            ShowPhotoAction(hasPhoto, navigator, index, entryPoint)
        )
    }
}
