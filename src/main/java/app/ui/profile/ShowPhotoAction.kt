/*
 * Click handler for a dashboard row. With hasPhoto true it navigates single-top to the route of
 * DashboardMenu.items[index] followed by a slash and the index, so route r at index 2 becomes r/2.
 * Otherwise it only sets entryPoint to true.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState
import app.navigation.graph.DashboardMenu

import androidx.navigation.NavController


class ShowPhotoAction(
    private val hasPhoto: Boolean,
    private val navigator: NavController,
    private val index: Int,
    private val entryPoint: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (hasPhoto) {
            navigator.navigate(
                "${DashboardMenu.items[index].route}/$index",
                NavigationOptionsBuilder.SINGLE_TOP_OPTIONS
            )
        } else {
            entryPoint.value = true
        }
    }
}
