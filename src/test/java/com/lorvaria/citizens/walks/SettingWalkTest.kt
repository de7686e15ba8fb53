/*
 * Walks the settings screen from home in two tests: one picks the "Gelap" theme and flips the
 * screen's switch, then checks the drawn pixels and the stored theme preference; the other logs
 * out and checks that the account token and profile are cleared. Both use AppWalk's home(),
 * walk.step and sees, and read the app's data stores through appComponent with runBlocking and
 * first() once the UI has settled.
 */
package com.lorvaria.citizens.walks

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import com.lorvaria.citizens.appComponent
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 13 and 14: the theme and dynamic colour, applied at once, and logging out. */
class SettingWalkTest : AppWalk() {
    /** The colour drawn at ([x], [y]) of the window, in pixels. */
    private fun pixel(x: Int, y: Int) = ImageIO.read(walk.shot()).getRGB(x, y) and 0xFFFFFF

    @Test
    fun darkThemeAndDynamicColourAreAppliedToTheApp() {
        home()
        walk.step("click:Pengaturan")
        val lightBackground = pixel(360, 900)
        val button = pixel(100, 407)
        walk.step("click:Tema")
        walk.step("click:Gelap")
        walk.settle(500)
        sees("Gelap")
        val darkBackground = pixel(360, 900)
        // The masked RGB values are compared as plain integers, so the red channel weighs most; a
        // failure prints both values as six hex digits.
        assertTrue("dark %06x after light %06x".format(darkBackground, lightBackground), darkBackground < lightBackground)

        // onNode fails unless exactly one toggleable node is on screen, so this relies on the
        // settings screen having a single switch.
        rule.onNode(isToggleable()).performClick()
        walk.settle(500)
        assertNotEquals(button, pixel(100, 407))
        assertEquals("Gelap", runBlocking { appComponent.settingDataStore.themePreferenceState.first() })
    }

    @Test
    fun logoutForgetsTheAccountAndReturnsToLogin() {
        home()
        walk.step("click:Pengaturan")
        walk.step("click:Keluar")
        sees("Apakah anda yakin ingin keluar?")
        walk.step("click:Ya")
        walk.settle(1000)
        sees("Masuk dengan Google")
        // runBlocking with first() reads the stores' current values after the settle, so the UI
        // and the stores are checked in one pass.
        assertNull(runBlocking { appComponent.accountDataStore.getAccountTokenState().first() })
        assertEquals("", runBlocking { appComponent.profileDataStore.getUserProfileState().first() }.name)
        // Pressing back after logout must not leave the "Masuk dengan Google" screen.
        walk.step("back")
        sees("Masuk dengan Google")
    }
}
