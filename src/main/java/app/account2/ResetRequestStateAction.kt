/*
 * A no-argument callback that refreshes the account view model, then sets the request state back
 * to NONE and clears the stored error to null.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

internal class ResetRequestStateAction(
    private val viewModel: AccountViewModel,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val requestErrorState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
        requestState.value = Helper.ApiRequestState.NONE
        requestErrorState.value = null
    }
}
