package app.ui.profile

import app.navigation.graph.NavigationItems

import e5.r_2

import t0.g1_2

class ShowPhotoAction(
    private val hasPhoto: Boolean,
    private val navigator: r_2,
    private val index: Int,
    private val entryPoint: g1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // With a photo, navigates to the item's route name plus index, e.g. index 2 gives
        // "<name>/2".
        if (hasPhoto) {
            navigator.j(
                NavigationOptionsBuilder.SINGLE_TOP_OPTIONS,
                "${NavigationItems.items[index].route.name}/$index"
            )
        } else {
            entryPoint.value = true
        }
    }
}
