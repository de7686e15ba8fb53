/*
 * Publishes Loading on the view model's QR state, then Success with the API response, or Error
 * carrying any exception the request throws.
 */
package app.galvedor

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel

suspend fun loadQrCode(vm: QrCodeViewModel, userId: String) {
    vm.qrResultMutable.value = ApiResult.Loading
    try {
        val response = vm.repository.api.getQrCode(
            "Bearer $userId"
        )
        vm.qrResultMutable.value = ApiResult.Success(response)
    } catch (e: Exception) {
        vm.qrResultMutable.value = ApiResult.Error(e)
    }
}
