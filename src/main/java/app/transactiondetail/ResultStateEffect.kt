/*
 * Acts as a DisposableEffect body that maps one ApiResult of a transaction history request onto
 * screen state. Loading, Error and Success set requestState to the matching ApiRequestState, which
 * HistoryContent switches on. Error and Success also set location to false, and Success copies the
 * response's success flag into transactionType. The returned dispose does nothing.
 */
package app.transactiondetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.TransactionHistoryResponse
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.Helper

class ResultStateEffect(
  private val apiResult: ApiResult<TransactionHistoryResponse>,
  private val requestState: MutableState<Helper.ApiRequestState>,
  private val location: MutableState<Boolean>,
  private val transactionType: MutableState<Boolean>,
  private val selectedDate: TransactionHistoryViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(lazyListState: DisposableEffectScope): DisposableEffectResult {
    when (apiResult) {
      is ApiResult.Loading -> {
        requestState.value = Helper.ApiRequestState.LOADING
      }
      is ApiResult.Error -> {
        requestState.value = Helper.ApiRequestState.ERROR
        location.value = false
      }
      is ApiResult.Success -> {
        requestState.value = Helper.ApiRequestState.SUCCESS
        // A missing success flag counts as success
        transactionType.value = (apiResult as ApiResult.Success<TransactionHistoryResponse>).data.success ?: true
        location.value = false
      }
      else -> {
      }
    }
    return object : DisposableEffectResult {
      override fun dispose() {
      }
    }
  }
}
