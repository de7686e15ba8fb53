/*
 * Passes p.b_2.q shared button content and a click handler that calls ResetRequestState, which
 * refreshes the view model and returns the request state to NONE.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper.ApiRequestState

@Composable
private fun RequestStateDialogContent(
  viewModel: AccountViewModel,
  requestState: MutableState<ApiRequestState>
) = p.b_2.q(
  onClick = { ResetRequestState(viewModel, requestState) },
  content = AccountDialogComposables.buttonContent
)
