package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

internal suspend fun RegisterAccountCoroutine(
  viewModel: AccountViewModel,
  userField: String,
  emailField: String,
  phoneField: String,
  passField: String,
  repassField: String
) {
  // Loading goes out before the call; any exception becomes Error on the same state.
  viewModel.userState.i(ApiResult.Loading)

  try {
    // repassField fills both of the last two arguments.
    viewModel.accountRepository.api.registerAccount(
      userField,
      emailField,
      phoneField,
      passField,
      repassField,
      repassField
    ).run {
      viewModel.userState.i(ApiResult.Success(this))
    }
  } catch (e: Exception) {
    viewModel.userState.i(ApiResult.Error(e))
  }
}
