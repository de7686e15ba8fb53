package app.galvedor

import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.QrCodeResponse
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun qrCodeOfTheUserComesAsBase64SvgOrAsAnError() {
        val viewModel = QrCodeViewModel(appComponent.qrCodeRepository)
        val token = call { appComponent.apiService.loginAccount("sari@warga.example", "rahasia123") }.data!!.token!!

        call { loadQrCode(viewModel, token) }
        val qr = (viewModel.qrResult.value as ApiResult.Success<*>).data as QrCodeResponse
        assertTrue(String(Base64.getDecoder().decode(qr.qrCode)).startsWith("<svg"))

        call { loadQrCode(viewModel, "not-a-token") }
        assertTrue(viewModel.qrResult.value is ApiResult.Error)
    }
}
