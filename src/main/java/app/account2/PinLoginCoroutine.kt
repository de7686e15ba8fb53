/*
 * Logs in with a PIN and reports through viewModel.emailState: Loading first, then Success with
 * the login response or Error with any thrown exception.
 */
package app.account2

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.DeviceInfoRequestBody
import com.lorvaria.citizens.ui.account.AccountViewModel

internal suspend fun PinLoginCoroutine(viewModel: AccountViewModel, bearer: String, inputPin: String) {
  viewModel.emailState.value = ApiResult.Loading

  val deviceInfo = DeviceInfoRequestBody(
    android.os.Build.VERSION.SDK_INT,
    android.os.Build.VERSION.RELEASE,
    android.os.Build.DEVICE,
    android.os.Build.MODEL,
    android.os.Build.PRODUCT,
    android.os.Build.BRAND,
    android.os.Build.MANUFACTURER,
    android.os.Build.ID,
    "com.lorvaria.citizens",
    1,
    "1.0"
  )

  try {
    val bearerToken = "Bearer $bearer"
    viewModel.accountRepository.api.apply {
      // The device info post runs only after loginPin returns. If either call throws, Success is
      // never set and the catch reports the exception.
      loginPin(bearerToken, inputPin).run {
        postUserDeviceInfo(bearerToken, deviceInfo)
        viewModel.emailState.value = ApiResult.Success(this)
      }
    }
  } catch (e: Exception) {
    viewModel.emailState.value = ApiResult.Error(e)
  }
}
