/*
 * Applies the pin-reset result and the password result to one shared request state and error
 * message when the effect runs. It then returns an OnDisposeEffect built from these states, with 0
 * as the last argument. The pin result is handled first and the password result second, so each
 * can overwrite what the other wrote.
 */
package app.account2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.PasswordResponse
import com.lorvaria.citizens.data.api.response.PinResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class ResetPinEffect(
    private val pinResult: ApiResult<*>,
    private val passwordResult: ApiResult<*>,
    private val requestState: MutableState<Helper.ApiRequestState>,
    private val errorState: MutableState<String?>,
    private val pinResponseState: MutableState<PinResponse?>,
    private val viewModel: AccountViewModel,
    private val passwordResponseState: MutableState<PasswordResponse?>,
    private val tokenState: MutableState<String?>,
    private val resultState: MutableState<Helper.ApiRequestState>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {

        when (pinResult) {
            is ApiResult.None -> {}
            is ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                requestState.value = Helper.ApiRequestState.ERROR
                errorState.value = pinResult.exception.message
            }
            is ApiResult.Success -> {
                // The data is expected to be a PinResponse; any other type makes the cast throw
                // ClassCastException.
                pinResponseState.value = pinResult.data as PinResponse
                (pinResult.data as PinResponse).data?.token?.let {
                    viewModel.changeEmail(it)
                }
                requestState.value = Helper.ApiRequestState.SUCCESS
            }

        }
        // Runs after the pin branch, so any password result other than None decides requestState:
        // pin Success followed by password Loading ends at LOADING. errorState is rewritten only
        // on a password Error.
        when (passwordResult) {
            is ApiResult.None -> {}
            is ApiResult.Loading -> {
                requestState.value = Helper.ApiRequestState.LOADING
            }
            is ApiResult.Error -> {
                errorState.value = passwordResult.exception.message
                requestState.value = Helper.ApiRequestState.ERROR
            }
            is ApiResult.Success -> {

                // Unlike the pin branch, a password success passes no token to changeEmail.
                passwordResponseState.value = passwordResult.data as PasswordResponse
                requestState.value = Helper.ApiRequestState.SUCCESS
            }

        }
        return OnDisposeEffect(
            viewModel,
            pinResponseState,
            tokenState,
            requestState,
            resultState,
            0
        )
    }
}
