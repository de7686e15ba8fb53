/*
 * A file-private action that goes back one screen, logs the view model out and resets the request
 * state.
 */
package app.account2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class ClearStateAction(
    private val controller: NavController,
    private val viewModel: AccountViewModel,
    private val state: MutableState<Helper.ApiRequestState>
) : () -> Unit {
    /**
     * State returns to NONE last, after controller.popBackStack() and viewModel.logout() have both
     * run.
     */
    override fun invoke() {
        // The Boolean result is ignored, so logout and the reset run even when nothing was popped.
        controller.popBackStack()
        viewModel.logout()
        state.value = Helper.ApiRequestState.NONE

    }
}
