/*
 * Wraps a view model and two mutable states so the class can be called like a composable function,
 * drawing one button whose click handler is a ResetRequestStateAction built from those same
 * values.
 */
package app.account2

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

class AccountContentLambda(viewModel:AccountViewModel, loginState:MutableState<Helper.ApiRequestState>, visibleState:MutableState<Any?>) {

  private val viewModel=viewModel
  private val loginState=loginState
  private val visibleState=visibleState

  @Composable
  operator fun invoke() {
    Button(onClick = ResetRequestStateAction(viewModel, loginState, visibleState), content = AccountButtonContent.buttonLabel)
  }
}
