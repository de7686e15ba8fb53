package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

suspend fun loginCoroutine(
    viewModel: AccountViewModel,
    email: String,
    password: String,
) {
    viewModel.loginState.i(ApiResult.Loading)
    try {
        // Any Exception thrown by loginAccount is caught and passed on wrapped in ApiResult.Error
        // instead of propagating.
        val userResponse = viewModel.accountRepository.api.loginAccount(email, password)
        viewModel.loginState.i(ApiResult.Success(userResponse))
    } catch (e: Exception) {
        viewModel.loginState.i(ApiResult.Error(e))
    }
}
