package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class ClearLoginStateAction(
    private val controller: e5.r_2,
    private val viewModel: AccountViewModel,
    private val state:MutableState<Helper.ApiRequestState>
) : () -> Unit {
    /**
     * Same steps as ClearStateAction2: controller.l(), logout, then the request state back to
     * NONE.
     */
    override fun invoke() {
        controller.l()
        viewModel.logout()
        state.value= Helper.ApiRequestState.NONE
    }
}
