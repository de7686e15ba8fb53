/*
 * Logs out through the account model, then resets the request state to NONE and empties both the
 * PIN and confirmation fields, as one no-argument action that can be passed as a callback.
 */
package app.account2

import com.lorvaria.citizens.ui.account.AccountViewModel
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class ClearFormAction(
    private val model: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState?>,
    private val pinInput: MutableState<String>,
    private val confirmInput: MutableState<String>,
) :
    Function0<Unit> {
    override operator fun invoke() {
        model.logout()
        requestState.value = Helper.ApiRequestState.NONE
        pinInput.value = ""
        confirmInput.value = ""
    }
}
