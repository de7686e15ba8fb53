/*
 * Walks the app from HOME, reached with a stored token and a PIN. It opens the QR and subsidy
 * cards and checks that a user with an incomplete profile cannot open the menu. It also moves
 * through the bottom bar's three tabs, then opens the profile photo viewer and closes it with a
 * pinch.
 */
package com.lorvaria.citizens.walks

import android.view.WindowManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 9, 10, 11, 15 and 20: the dashboard, the bottom bar, the photo viewer, the QR code and subsidy. */
class HomeWalkTest : AppWalk() {
    @Test
    fun dashboardGreetsTheUserAndOpensTheQrCodeAndSubsidy() {
        home()
        sees("Selamat datang")
        sees("Sari Wulandari")
        walk.step("click:QR transaksi sampah")
        walk.settle(1500)
        sees("Citizens")
        assertTrue(rule.onAllNodesWithContentDescription("QR transaksi sampah").fetchSemanticsNodes().isNotEmpty())
        // Infix and binds tighter than !=, so this masks the window flags with FLAG_KEEP_SCREEN_ON
        // and passes only when that bit is set while the QR screen shows.
        assertTrue(current.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        walk.step("back")
        walk.step("click:Subsidi")
        sees("Tidak ada data")
        walk.step("back")
        sees("Selamat datang")
    }

    @Test
    fun incompleteProfileKeepsTheMenuClosed() {
        // The backend's record for this user gets a PIN before the app starts, so the PIN login in
        // home can succeed.
        backend.users.single { it.email == "budi@warga.example" }.pin = "246810"
        home("budi@warga.example", "246810")
        sees("Budi Santoso")
        walk.step("click:QR transaksi sampah")
        // Tapping a menu card with an incomplete profile shows a dialog instead of opening the
        // card. OK closes it and leaves the dashboard showing.
        sees("Profil belum lengkap")
        walk.step("click:OK")
        sees("DASBOR")
    }

    @Test
    fun bottomBarMovesBetweenHomeProfileAndSettings() {
        home()
        walk.step("click:Profil")
        sees("Nama lengkap")
        walk.step("click:Pengaturan")
        sees("Warna dinamis")
        walk.step("click:Beranda")
        sees("Selamat datang")
        // The screen ends where the bar begins.
        val screen = rule.onNode(hasScrollAction()).getBoundsInRoot()
        // Both bounds are in root coordinates, so a scrollable area drawn under the bar would have
        // a bottom below the top of the Beranda label.
        assertTrue(screen.bottom <= rule.onNodeWithText("Beranda").getBoundsInRoot().top)
    }

    @Test
    fun avatarOpensThePhotoViewerAndAPinchInLeavesIt() {
        home()
        walk.step("tap:Foto profil")
        walk.settle(1000)
        // While the viewer is open it covers the dashboard, so the greeting text is not found.
        assertFalse(shown("Selamat datang"))
        rule.onAllNodesWithContentDescription("Foto profil").onFirst().performTouchInput {
            // The two fingers start 200 px either side of the centre and end 10 px from it, which
            // is a pinch in.
            pinch(center - Offset(200f, 0f), center - Offset(10f, 0f), center + Offset(200f, 0f), center + Offset(10f, 0f))
        }
        walk.settle(1000)
        sees("Selamat datang")
    }
}
