/*
 * Sends the pin reset with a Bearer token and publishes its progress through viewModel.emailState:
 * Loading first, then Success with the response, or Error with any thrown Exception.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

suspend fun ResetPinRequest(viewModel: AccountViewModel, token: String, pin: String, confirmation: String) {
    viewModel.emailState.value = ApiResult.Loading
    try {
        val response = viewModel.accountRepository.api.resetPin(
            "Bearer $token",
            pin,
            confirmation
        )
        viewModel.emailState.value = ApiResult.Success(response)
    } catch (e: Exception) {
        viewModel.emailState.value = ApiResult.Error(e)
    }
}
