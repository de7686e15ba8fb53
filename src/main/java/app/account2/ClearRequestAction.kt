/*
 * A no-argument callback that refreshes the account model, puts the request state back to NONE and
 * clears the error text to null, so a failed request can be retried.
 */
package app.account2

import com.lorvaria.citizens.ui.account.AccountViewModel
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.utility.Helper

class ClearRequestAction(
    private val model: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState?>,
    private val error: MutableState<String?>,
) :
    Function0<Unit> {
    override operator fun invoke() {
        model.refresh()
        requestState.value = Helper.ApiRequestState.NONE
        error.value = null
    }
}
