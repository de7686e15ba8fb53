/*
 * Runs the forgotten-PIN OTP verification through the account repository's API. It publishes
 * Loading on the view model's emailState, then either Success with the response or Error with the
 * caught exception.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.OtpBody
import com.lorvaria.citizens.ui.account.AccountViewModel

internal suspend fun verifyOtp(
    viewModel: AccountViewModel,
    token: String,
    otpBody: OtpBody
) {
    viewModel.emailState.value = ApiResult.Loading
    try {
        val apiService = viewModel.accountRepository.api
        // The token is sent with a "Bearer " prefix in front of it.
        val response = apiService.verificationOtpForgetPin("Bearer $token", otpBody)
        viewModel.emailState.value = ApiResult.Success(response)
    } catch (e: Exception) {
        viewModel.emailState.value = ApiResult.Error(e)
    }
}
