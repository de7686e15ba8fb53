package com.lorvaria.citizens.ui.profile

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.profile.ProfileStateSync
import app.profile.saveProfileCoroutine
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.idleUntil
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val backend = BackendStandIn.start()
    private val viewModel = ProfileViewModel(appComponent.profileRepository)

    @After
    fun stop() = backend.stop()

    @Test
    fun savedFieldsAndPhotoComeBackInTheStoredProfile() {
        val token = call { appComponent.apiService.loginAccount("sari@warga.example", "rahasia123") }.data!!.token!!
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val edited = UserProfile(
            "Sari Dewi", "Citizens", "Cimahi", "1991-02-03", "Perempuan", "sari@warga.example", "081234567890", "10",
            null, photo
        )

        saveProfileCoroutine(viewModel, token, "1", edited, ApplicationProvider.getApplicationContext())
        idleUntil { viewModel.deleteState.value is ApiResult.Success }
        idleUntil { viewModel.user.value?.name == "Sari Dewi" }
        val stored = viewModel.user.value!!
        assertEquals("Cimahi", stored.birthPlace)
        assertEquals("1991-02-03", stored.birthDate)
        val served = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + stored.photo).build()).execute()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), served.body!!.bytes())
    }

    @Test
    fun discardPutsTheStoredValuesBack() {
        val stored = mutableStateOf<UserProfile?>(UserProfile("Sari", "Citizens", "Bandung", "1990-01-01", "Perempuan", "s@w.example", "0812"))
        val fields = List(7) { mutableStateOf("typed") }
        val flags = List(6) { mutableStateOf(true) }
        val editing = mutableStateOf(true)
        viewModel.uploadPhoto(File("picked.png"))
        idleUntil { viewModel.photo.value != null }

        ProfileStateSync(
            viewModel, stored, fields[0], flags[0], fields[1], flags[1], fields[2], flags[2], fields[3], flags[3], fields[4],
            fields[5], flags[4], fields[6], flags[5], editing, mutableStateOf(true)
        )()
        assertEquals(listOf("Citizens", "Sari", "Bandung", "1990-01-01", "Perempuan", "s@w.example", "0812"), fields.map { it.value })
        assertEquals(List(6) { false }, flags.map { it.value })
        assertEquals(false, editing.value)
        idleUntil { viewModel.photo.value == null }
        assertNull(viewModel.photo.value)
    }
}
