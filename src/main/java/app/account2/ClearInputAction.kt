/*
 * Logs the user out through the view model, then resets the request state to NONE and empties the
 * input field.
 */
package app.account2

import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper.ApiRequestState

internal fun ClearInputAction(
  viewModel: AccountViewModel,
  requestState: MutableState<ApiRequestState>,
  inputText: MutableState<String>
) {
  viewModel.logout()
  requestState.value = ApiRequestState.NONE
  inputText.value = ""
}
