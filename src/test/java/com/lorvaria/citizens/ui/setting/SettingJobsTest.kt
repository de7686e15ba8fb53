package com.lorvaria.citizens.ui.setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.common.LogoutLambda
import app.setting.ApplyThemeAction
import app.setting.SetDynamicColorJob
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.idleUntil
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.DeviceStandIns

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private fun settingViewModel() = SettingViewModel(appComponent.settingRepository)

    @Test
    fun themeAndDynamicColourAreKeptForTheNextViewModel() {
        val first = settingViewModel()
        var dialogOpen = true
        ApplyThemeAction(first, "Gelap", { dialogOpen = it }, 0)()
        first.viewModelScope.launch(block = SetDynamicColorJob(first, true))
        assertEquals(false, dialogOpen)

        val next = settingViewModel()
        idleUntil { next.message.value == "Gelap" && next.dialogVisible.value }
    }

    @Test
    fun logoutClearsTokenProfileAndSettings() = runBlocking {
        DeviceStandIns.install()
        val component = appComponent
        component.accountTokenRepository.saveToken("token-123")
        component.profileDataStore.saveUserProfile(UserProfile("Sari", "Citizens", "Bandung", "1990-01-01", "P", "s@w.example", "0812", "10"))
        component.settingDataStore.setThemePreferenceState("Gelap")
        val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "SETTING") { composable("SETTING") {}; composable("LOGIN") {} }
        }

        LogoutLambda(
            AccountViewModel(component.accountTokenRepository), ProfileViewModel(component.profileRepository),
            settingViewModel(), navController, mutableStateOf(0), 1
        )()
        idleUntil { runBlocking { component.accountDataStore.getAccountTokenState().first() == null } }
        idleUntil { runBlocking { component.profileDataStore.getUserProfileState().first().name == "" } }
        assertEquals("Ikuti Sistem", component.settingDataStore.themePreferenceState.first())
        assertEquals("LOGIN", navController.currentDestination?.route)
        assertNull(navController.previousBackStackEntry)
    }
}
