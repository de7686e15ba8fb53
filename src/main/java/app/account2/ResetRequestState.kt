/*
 * Calls viewModel.refresh(), then returns the request state to NONE. The dialog click handler uses
 * this reset.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper.ApiRequestState

internal fun ResetRequestState(viewModel: AccountViewModel, requestState: MutableState<ApiRequestState>) {
  viewModel.refresh()
  requestState.value = ApiRequestState.NONE
}
