package app.ui.profile

import androidx.compose.runtime.MutableState
import app.navigation.graph.DashboardMenu

import e5.r_2


class ShowPhotoAction(
    private val hasPhoto: Boolean,
    private val navigator: r_2,
    private val index: Int,
    private val entryPoint: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // With a photo, navigates to the item's route name plus index, e.g. index 2 gives
        // "<name>/2".
        if (hasPhoto) {
            navigator.j(
                NavigationOptionsBuilder.SINGLE_TOP_OPTIONS,
                "${DashboardMenu.items[index].route}/$index"
            )
        } else {
            entryPoint.value = true
        }
    }
}
