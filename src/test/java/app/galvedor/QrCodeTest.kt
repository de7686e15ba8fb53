/*
 * Checks that QrCodeViewModel ends with ApiResult.Error when the backend started by BackendStandIn
 * refuses the token.
 */
package app.galvedor

import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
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
    fun refusedQrCodeRequestIsAnError() {
        val viewModel = QrCodeViewModel(appComponent.qrCodeRepository)
        // call runs the load on Dispatchers.IO and idles the main looper until it completes, so
        // the assertion reads qrResult after the load.
        call { loadQrCode(viewModel, "not-a-token") }
        assertTrue(viewModel.qrResult.value is ApiResult.Error)
    }
}
