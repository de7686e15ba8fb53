/*
 * Logs the user out through the view model first, then sets the request state back to NONE and
 * empties both text holders.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

class ResetAccountAndClearAction(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val textState: MutableState<String>,
    private val secondTextState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
        requestState.value = Helper.ApiRequestState.NONE
        textState.value = ""
        secondTextState.value = ""
    }
}
