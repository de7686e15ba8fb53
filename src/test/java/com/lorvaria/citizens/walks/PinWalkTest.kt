/*
 * Each test stores a login token first, so the app opens on the PIN login. PINs are entered
 * through Walk's pin step, and the test checks both the screen text and the user records the
 * backend keeps.
 */
package com.lorvaria.citizens.walks

import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 6 to 8: creating a PIN, logging in with it, and a forgotten PIN. */
class PinWalkTest : AppWalk() {
    @Test
    fun newPinIsAskedTwiceThenLogsIn() {
        // Budi's stored token opens the PIN login screen, and Keluar leaves it for the e-mail and
        // password login.
        start { storedLogin("budi@warga.example") }
        // Budi has no PIN yet: the login screen would send him to PIN; the PIN screen starts here.
        walk.step("click:Keluar")
        walk.step("type:Email=budi@warga.example")
        walk.step("type:Kata sandi=rahasia123")
        walk.step("click:Masuk")
        walk.settle(1500)
        sees("Buat PIN 6 angka")
        walk.step("pin:246810")
        sees("Masukkan PIN sekali lagi")
        walk.step("pin:246810")
        walk.settle(1500)
        // The backend's record holds the PIN only after the second, matching entry.
        assertEquals("246810", backend.users.single { it.email == "budi@warga.example" }.pin)
        sees("Masukkan PIN anda untuk masuk")
    }

    @Test
    fun wrongPinIsRefusedAndTheRightOneOpensHome() {
        start { storedLogin("sari@warga.example") }
        walk.step("pin:000000")
        walk.settle(1500)
        sees("PIN salah")
        // OK dismisses the error, and the next PIN is typed into the same cells.
        walk.step("click:OK")
        walk.step("pin:123456")
        walk.settle(2000)
        sees("Sari Wulandari")
        // A successful PIN login sends the device's Build.MODEL, which the backend keeps in the
        // user's device JSON under "model".
        assertEquals(android.os.Build.MODEL, backend.users.single { it.id == 1 }.device!!.asJsonObject["model"].asString)
    }

    @Test
    fun forgottenPinIsReplacedAfterTheEmailedOtp() {
        start { storedLogin("sari@warga.example") }
        walk.step("click:Lupa PIN?")
        walk.step("click:Kirim OTP")
        walk.settle(1500)
        sees("Kirim ulang OTP dalam", substring = true)
        // The OTP is taken from the last entry in the backend's log, as the text after its last ":
        // ".
        walk.step("pin:" + backend.log.last().substringAfterLast(": "))
        walk.settle(1500)
        sees("Buat PIN baru")
        walk.step("pin:135790")
        sees("Verifikasi PIN")
        walk.step("pin:135790")
        walk.settle(1500)
        sees("PIN berhasil diubah")
        walk.step("click:OK")
        // After the change the new PIN is the one that logs in.
        walk.step("pin:135790")
        walk.settle(2000)
        sees("Sari Wulandari")
    }
}
