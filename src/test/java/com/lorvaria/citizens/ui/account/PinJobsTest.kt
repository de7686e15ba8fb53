package com.lorvaria.citizens.ui.account

import androidx.lifecycle.viewModelScope
import app.account2.verifyOtp
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.OtpBody
import com.lorvaria.citizens.data.api.response.PinResponse
import com.lorvaria.citizens.idleUntil
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn
import stubs.DeviceStandIns

/** Create a PIN, log in with it, and forgot PIN, through AccountViewModel and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PinJobsTest {
    private val backend = BackendStandIn.start()
    private val viewModel = DeviceStandIns.install().let { AccountViewModel(appComponent.accountTokenRepository) }

    @After
    fun stop() = backend.stop()

    /** Logs in with e-mail and password as the login screen does: the token is stored. */
    private fun loggedIn(email: String): String {
        val token = call { appComponent.apiService.loginAccount(email, "rahasia123") }.data!!.token!!
        viewModel.changeEmail(token)
        idleUntil { viewModel.profile.value == token }
        return token
    }

    private fun pinAnswer(): PinResponse {
        idleUntil { viewModel.pinResult.value.let { it is ApiResult.Success || it is ApiResult.Error } }
        return (viewModel.pinResult.value as ApiResult.Success<*>).data as PinResponse
    }

    @Test
    fun pinIsCreatedOnlyWhenBothEntriesMatch() {
        loggedIn("budi@warga.example")
        viewModel.createPin("246810", "246811")
        assertFalse(pinAnswer().success)

        viewModel.refresh()
        viewModel.createPin("246810", "246810")
        assertTrue(pinAnswer().success)
        assertEquals("246810", backend.users.single { it.email == "budi@warga.example" }.pin)
    }

    @Test
    fun pinLoginSendsTheDeviceAndRefusesAWrongPin() {
        loggedIn("sari@warga.example")
        viewModel.loginPin("000000")
        assertFalse(pinAnswer().success)

        viewModel.refresh()
        viewModel.loginPin("123456")
        val login = pinAnswer()
        assertTrue(login.success)
        assertEquals("1", login.userId)
        val device = backend.users.single { it.id == 1 }.device!!.asJsonObject
        assertEquals(android.os.Build.MODEL, device["model"].asString)
        assertEquals("com.lorvaria.citizens", device["package_name"].asString)
    }

    @Test
    fun forgottenPinIsReplacedAfterTheOtpIsConfirmed() {
        val token = loggedIn("sari@warga.example")
        call { appComponent.apiService.sendOtpForgetPin("Bearer $token") }
        val otp = backend.log.last().substringAfterLast(": ")
        viewModel.viewModelScope.launch { verifyOtp(viewModel, token, OtpBody(otp.toInt())) }
        assertTrue(pinAnswer().success)

        viewModel.refresh()
        viewModel.forgetPin(token, "135790")
        assertTrue(pinAnswer().success)

        viewModel.refresh()
        viewModel.loginPin("135790")
        assertTrue(pinAnswer().success)
    }
}
