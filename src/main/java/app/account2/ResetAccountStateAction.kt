/*
 * Works like ResetAccountAndClearAction but for a single field: it logs out, sets the request
 * state to NONE, and clears the one text holder.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

class ResetAccountStateAction(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val inputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
        requestState.value = Helper.ApiRequestState.NONE
        inputText.value = ""
    }
}
