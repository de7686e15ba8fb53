package com.lorvaria.citizens.ui.account

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account2.startGoogleSignIn
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.LoginResponse
import com.lorvaria.citizens.data.api.response.PasswordResponse
import com.lorvaria.citizens.data.api.response.RegisterResponse
import com.lorvaria.citizens.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.DeviceStandIns
import stubs.BackendStandIn

/** Log in, register, Google sign-in and forgot password, through AccountViewModel and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendStandIn.start()
    private val viewModel = DeviceStandIns.install().let { AccountViewModel(appComponent.accountTokenRepository) }

    @After
    fun stop() = backend.stop()

    private fun <T> resultOf(state: () -> ApiResult<*>?): T {
        idleUntil { state() is ApiResult.Success || state() is ApiResult.Error }
        @Suppress("UNCHECKED_CAST")
        return (state() as ApiResult.Success<*>).data as T
    }

    @Test
    fun loginAnswersWithTokenRoleAndPinOrRefuses() {
        viewModel.login("sari@warga.example", "rahasia123")
        val login = resultOf<LoginResponse> { viewModel.roleState.value }
        assertTrue(login.success)
        assertEquals("10", login.data?.idRole)
        assertEquals(true, login.itHasPin)

        viewModel.refresh()
        viewModel.login("sari@warga.example", "salah")
        val refused = resultOf<LoginResponse> { viewModel.roleState.value }
        assertFalse(refused.success)
        assertNull(refused.data)
    }

    @Test
    fun registerFlagsTakenFieldsThenCreatesTheAccount() {
        viewModel.register("Dewi", "sari@warga.example", "081200001111", "rahasia123", "rahasia123", "Citizens")
        val taken = resultOf<RegisterResponse> { viewModel.userState.value }
        assertEquals(false, taken.success)
        assertEquals(true, taken.data?.email?.isNotEmpty())
        assertNull(taken.data?.noHp)

        viewModel.clearRegisterState()
        viewModel.register("Dewi", "dewi@warga.example", "081200001111", "rahasia123", "rahasia123", "scavenger")
        assertEquals(true, resultOf<RegisterResponse> { viewModel.userState.value }.success)
        assertEquals("9", backend.users.single { it.email == "dewi@warga.example" }.idRole)
    }

    @Test
    fun googleSignInRegistersTheAccountWithTheChosenRole() {
        System.setProperty("citizens.google.account", "Dewi Lestari <dewi@gmail.example>")
        startGoogleSignIn(ApplicationProvider.getApplicationContext(), viewModel.viewModelScope, viewModel, "10")
        val login = resultOf<LoginResponse> { viewModel.roleState.value }
        assertTrue(login.success)
        assertEquals("10", login.data?.idRole)
        assertEquals("Dewi Lestari", backend.users.single { it.email == "dewi@gmail.example" }.name)
    }

    @Test
    fun forgotPasswordSendsTheResetLinkToKnownAddressesOnly() {
        viewModel.forgetPassword("sari@warga.example")
        assertEquals(true, resultOf<PasswordResponse> { viewModel.passwordState.value }.success)
        assertTrue(backend.log.any { it.contains("sari@warga.example") })

        viewModel.refresh()
        viewModel.forgetPassword("siapa@warga.example")
        assertEquals(false, resultOf<PasswordResponse> { viewModel.passwordState.value }.success)
    }
}
