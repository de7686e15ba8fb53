package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class ClearStateAction2(
    private val controller: e5.r_2,
    private val viewModel: AccountViewModel,
    private val state: MutableState<Helper.ApiRequestState>
) : () -> Unit {
    /**
     * State returns to NONE last, after controller.l() and viewModel.logout() have both run.
     */
    override fun invoke() {
        controller.l()
        viewModel.logout()
        state.value = Helper.ApiRequestState.NONE

    }
}
