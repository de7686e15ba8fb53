package app.ui.profile

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable

import com.lorvaria.citizens.utility.Helper

import app.ui.e2_2
import app.ui.r_2

@OptIn(ExperimentalSharedTransitionApi::class)
class ScreenComposable(
    private val title: Int,
    private val icon: Int,
    private val unselectedIcon: Int,
    private val value: Int,
    private val screenSize: Helper.ScreenSize,
    private val paddingValues: e2_2,
    private val onUpdate: r_2,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // title fills the slot ProfileListItem fills with the row index; onClick is forwarded
        // unchanged.
        ProfileInfoRow(
            title,
            icon,
            unselectedIcon,
            value,
            screenSize,
            paddingValues,
            onUpdate,
            onClick
        )
    }
}
