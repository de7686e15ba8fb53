package app.ui.profile

import androidx.compose.runtime.Composable

import app.navigation.graph.NavigationItem

import com.lorvaria.citizens.utility.Helper

import t0.g1_2

import app.ui.e2_2
import app.ui.r_2

class ProfileListItem(
    private val items: List<NavigationItem>,
    private val screenSize: Helper.ScreenSize,
    private val paddingValues: e2_2,
    private val onUpdate: r_2,
    private val isLoading: Int,
    private val hasPhoto: Boolean,
    private val navigator: e5.r_2,
    private val entryPoint: g1_2<Boolean>
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val child = items[index]
        // A new ShowPhotoAction is built on each call, bound to the same index as this row.
        ProfileInfoRow(
            index,
            child.icon,
            child.unselectedIcon,
            child.value,
            screenSize,
            paddingValues,
            onUpdate,
            ShowPhotoAction(hasPhoto, navigator, index, entryPoint)
        )
    }
}
