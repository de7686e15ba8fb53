/*
 * Returns a new MutableState starting at ApiRequestState.SUCCESS on every call, never a shared
 * one.
 */
package app.transactiondetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorvaria.citizens.utility.Helper

object SuccessStateInitializer : () -> MutableState<Helper.ApiRequestState> {
  override fun invoke(): MutableState<Helper.ApiRequestState> {
    return mutableStateOf(Helper.ApiRequestState.SUCCESS)
  }
}
