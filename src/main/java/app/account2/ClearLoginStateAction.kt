package app.account2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class ClearLoginStateAction(
    private val controller: NavController,
    private val viewModel: AccountViewModel,
    private val state:MutableState<Helper.ApiRequestState>
) : () -> Unit {
    /**
     * Same steps as ClearStateAction: controller.popBackStack(), logout, then the request state
     * back to NONE.
     */
    override fun invoke() {
        controller.popBackStack()
        viewModel.logout()
        state.value= Helper.ApiRequestState.NONE
    }
}
