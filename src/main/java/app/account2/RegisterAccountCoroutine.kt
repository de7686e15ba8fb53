/*
 * Registers an account through viewModel.userState: Loading, then Success with the API response or
 * Error with any thrown exception.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

internal suspend fun RegisterAccountCoroutine(
  viewModel: AccountViewModel,
  userField: String,
  emailField: String,
  phoneField: String,
  passField: String,
  repassField: String,
  idRole: String
) {
  viewModel.userState.value = ApiResult.Loading

  try {
    // The argument order differs from the parameter list: role comes second, and phone comes
    // before email.
    viewModel.accountRepository.api.registerAccount(
      userField,
      idRole,
      phoneField,
      emailField,
      passField,
      repassField
    ).run {
      viewModel.userState.value = ApiResult.Success(this)
    }
  } catch (e: Exception) {
    viewModel.userState.value = ApiResult.Error(e)
  }
}
