/*
 * Copies each new ApiResult into the caller's Compose state holders. Loading, Error and Success
 * set the request state. Error also keeps the exception message, and Success keeps the
 * PinResponse. Cleanup is handed to OnDisposeEffect.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.PinResponse
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.Helper.ApiRequestState

@Composable
internal fun ApiResultEffect(
  requestState: MutableState<ApiRequestState>,
  errorMessage: MutableState<String?>,
  pinResponse: MutableState<PinResponse?>,
  codeState: MutableState<String>,
  dialogState: MutableState<String>,
  result: ApiResult<*>,
  viewModel: AccountViewModel
) = DisposableEffect(result) {
  when (result) {
    is ApiResult.None -> {}
    is ApiResult.Loading -> requestState.value = ApiRequestState.LOADING
    is ApiResult.Error -> {
      requestState.value = ApiRequestState.ERROR
      errorMessage.value = result.exception.message
    }

    is ApiResult.Success -> {
      // A Success payload that is not a PinResponse throws ClassCastException. Storing the
      // response before SUCCESS lets code reacting to SUCCESS read it.
      pinResponse.value = result.data as PinResponse
      requestState.value = ApiRequestState.SUCCESS
    }
  }
  OnDisposeEffect(viewModel, codeState, pinResponse, requestState, dialogState, 2)
}
