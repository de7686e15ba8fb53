/*
 * Registers with a Google id, username and password, reporting Loading, then Success or Error,
 * through viewModel.roleState. A null id is passed on unchanged.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

internal suspend fun RegisterWithGoogleCoroutine(
  viewModel: AccountViewModel,
  id: String?,
  userField: String,
  passField: String
) {
  viewModel.roleState.value = ApiResult.Loading

  try {
    viewModel.accountRepository.api.registerAccountWithGoogle(id, userField, passField).run {
      viewModel.roleState.value = ApiResult.Success(this)
    }
  } catch (e: Exception) {
    viewModel.roleState.value = ApiResult.Error(e)
  }
}
