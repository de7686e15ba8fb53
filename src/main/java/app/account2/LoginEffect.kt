/*
 * Maps one login ApiResult onto the screen's Compose states when the disposable effect runs, then
 * hands those states to OnDisposeEffect for its dispose step. None leaves every state untouched,
 * while Loading, Error and Success each set loadingState to the matching ApiRequestState.
 */
package app.account2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.LoginResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper

private class LoginEffect(
    private val loadingState: MutableState<Helper.ApiRequestState>,
    private val errorMessageState: MutableState<String?>,
    private val loginResponseState: MutableState<LoginResponse?>,
    private val tokenState: MutableState<String?>,
    private val resultState: MutableState<Helper.ApiRequestState>,
    private val result: ApiResult<*>,
    private val viewModel:AccountViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when(result){
            is ApiResult.None->{}
            is ApiResult.Loading->loadingState.value= Helper.ApiRequestState.LOADING
            is ApiResult.Error->{
                // The message is stored before the state turns ERROR, and it can be null when the
                // exception carries none.
                errorMessageState.value= (result.exception.message)
                loadingState.value= Helper.ApiRequestState.ERROR
            }
            is ApiResult.Success->{
                (result.data as LoginResponse).data?.token?.let {
                    // Only a non-null token reaches changeEmail; a response with null data or a
                    // null token skips this step but still ends as SUCCESS.
                    viewModel.changeEmail(it)
                }
                loginResponseState.value= result.data as LoginResponse
                loadingState.value= Helper.ApiRequestState.SUCCESS

            }
        }
        return OnDisposeEffect(
            viewModel,
            loginResponseState,
            loadingState,
            tokenState,
            resultState,
            1
        )
    }
}
