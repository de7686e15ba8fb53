/*
 * Three test classes built on AppWalk walk the account screens. start() launches the app, and its
 * block can first store a login or set system properties. walk.step drives clicks and typing by
 * label, walk.settle waits, and sees checks visible text. Where a flow reaches the backend, the
 * tests also check backend.users or backend.log.
 */
package com.lorvaria.citizens.walks

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import java.net.Socket
import java.net.URI
import org.junit.Test

/** Jobs 1 to 5: the start, logging in, registering, Google sign-in and a forgotten password. */
class StartAndAccountWalkTest : AppWalk() {
    @Test
    fun startsOnLoginAndLogsInWithEmailAndPassword() {
        start()
        sees("Masuk dengan Google")
        // Tapping "Masuk" with both fields empty leaves the login screen showing.
        walk.step("click:Masuk")
        sees("Masuk dengan Google")

        // Three attempts in turn. Each of the first two ends in a dialog that is dismissed with OK
        // before the fields are typed again.
        walk.step("type:Email=rina@banksampah.example")
        walk.step("type:Kata sandi=rahasia123")
        walk.step("click:Masuk")
        walk.settle(1500)
        sees("Akun anda tidak memiliki akses")
        walk.step("click:OK")

        walk.step("type:Email=sari@warga.example")
        walk.step("type:Kata sandi=salah")
        walk.step("click:Masuk")
        walk.settle(1500)
        sees("Email atau kata sandi salah")
        walk.step("click:OK")

        walk.step("type:Email=sari@warga.example")
        walk.step("type:Kata sandi=rahasia123")
        walk.step("click:Masuk")
        walk.settle(1500)
        sees("Masukkan PIN anda untuk masuk")
    }

    @Test
    fun startsOnThePinLoginWhenATokenIsStored() {
        // Once storedLogin has run in start's block, the first screen expected is the PIN entry,
        // not the login.
        start { storedLogin("sari@warga.example") }
        sees("Masukkan PIN anda untuk masuk")
    }
}

class RegisterWalkTest : AppWalk() {
    @Test
    fun registersAfterTheServerFlagsATakenEmail() {
        start()
        walk.step("click:Daftar")
        walk.step("type:Masukkan NIK=Dewi Lestari")
        walk.step("type:Masukkan email=sari@warga.example")
        walk.step("type:Nomor HP=081200001111")
        walk.step("type:Kata sandi=rahasia123")
        walk.step("type:Ulangi kata sandi=rahasia123")
        walk.step("click:Syarat dan ketentuan")
        sees("Dengan mendaftar anda menyetujui", substring = true)
        walk.step("click:OK")
        // This field is reached by index rather than label. After typing "citizens", the matching
        // "Citizens" option is picked.
        walk.typeInto(5, "citizens")
        walk.step("click:Citizens")
        walk.step("click:Daftar")
        walk.settle(1500)
        sees("Email sudah terdaftar", substring = true)
        walk.step("click:OK")

        walk.step("type:Masukkan email=dewi@warga.example")
        walk.step("type:Kata sandi=rahasia123")
        walk.step("type:Ulangi kata sandi=rahasia123")
        // The stand-in's one thread waits for a request body that never comes, so the sign-up
        // stays under way until the socket closes: meanwhile its button takes no second tap.
        Socket("127.0.0.1", URI(backend.baseUrl).port).use {
            // Only the headers are sent, promising one body byte. The 300 ms sleep gives the
            // server time to read them before the tap.
            it.getOutputStream().write("POST / HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 1\r\n\r\n".toByteArray())
            Thread.sleep(300)
            walk.step("click:Daftar")
            // This must run inside use, while the raw connection still holds the server.
            rule.onNode(hasText("Daftar") and hasClickAction()).assertIsNotEnabled()
        }
        // After use closes the socket, the sign-up can reach the server, and its success dialog is
        // awaited.
        walk.settle(1500)
        sees("Pendaftaran berhasil")
        walk.step("click:OK")
        sees("Masuk dengan Google")
    }
}

class GoogleAndPasswordWalkTest : AppWalk() {
    @Test
    fun googleSignInRegistersTheChosenRoleAndGoesOnToCreateAPin() {
        // The account is named as "Name <email>" through a system property before launch.
        start { System.setProperty("citizens.google.account", "Dewi Lestari <dewi@gmail.example>") }
        walk.step("click:Masuk dengan Google")
        sees("Masuk sebagai")
        walk.step("click:Scavenger")
        walk.settle(1500)
        sees("Buat PIN 6 angka")
        // single fails unless exactly one user has this email, so a second registration of the
        // same address would fail the test too.
        org.junit.Assert.assertEquals("9", backend.users.single { it.email == "dewi@gmail.example" }.idRole)
    }

    @Test
    fun forgottenPasswordSendsTheResetLink() {
        start()
        walk.step("click:Lupa kata sandi?")
        walk.step("type:Email=sari@warga.example")
        walk.step("click:Kirim")
        walk.settle(1500)
        sees("Success")
        sees("Tautan atur ulang kata sandi telah dikirim", substring = true)
        // single() requires the log to hold exactly one entry, and that entry must begin with the
        // reset text for this address.
        org.junit.Assert.assertTrue(backend.log.single().startsWith("Tautan atur ulang kata sandi untuk sari@warga.example"))
    }
}
