/*
 * A callable object that refreshes the view model and then puts the shared request state back to
 * NONE, for use wherever a no-argument callback is expected.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

class ResetRequestAction(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
        requestState.value = Helper.ApiRequestState.NONE
    }
}
