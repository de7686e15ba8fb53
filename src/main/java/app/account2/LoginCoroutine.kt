/*
 * Runs one login request through the account API and publishes Loading, then Success with the
 * response or Error with the caught exception, on the view model's loginState.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

suspend fun loginCoroutine(
    viewModel: AccountViewModel,
    email: String,
    password: String,
) {
    viewModel.loginState.value = ApiResult.Loading
    try {
        val userResponse = viewModel.accountRepository.api.loginAccount(email, password)
        viewModel.loginState.value = ApiResult.Success(userResponse)
    } catch (e: Exception) {
        viewModel.loginState.value = ApiResult.Error(e)
    }
}
