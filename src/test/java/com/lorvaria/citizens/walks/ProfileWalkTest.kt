/*
 * Edits Sari's profile starting from HOME and checks the result on the backend's user record. One
 * test saves a new name, a photo and a birth date. The photo is picked by answering the gallery
 * intent through Robolectric's shadow. The other test changes the name and then discards the
 * change.
 */
package com.lorvaria.citizens.walks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The profile, edited and saved with a new photo and birth date, or discarded. */
class ProfileWalkTest : AppWalk() {
    @Test
    fun editedFieldsPhotoAndBirthDateAreSaved() {
        home()
        walk.step("click:Profil")
        walk.step("tap:Ubah")
        walk.step("type:Nama lengkap=Sari Dewi")

        val photo = Uri.parse("content://media/picked/1")
        // The content resolver's shadow returns these four bytes when the app opens this URI.
        shadowOf(current.contentResolver).registerInputStream(photo, byteArrayOf(1, 2, 3, 4).inputStream())
        walk.step("tap:Foto profil")
        sees("Galeri")
        walk.step("tap:gallery")
        // The gallery option starts an activity for a result. The test takes that intent and
        // answers it with RESULT_OK and the registered URI.
        val picker = shadowOf(current).nextStartedActivityForResult
        shadowOf(current).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        walk.settle()

        walk.step("click:Tanggal lahir")
        // Day 15 exists in every month, so the picker's current month always shows it.
        val day = LocalDate.now().withDayOfMonth(15)
        // The day is clicked by its full date written in this US pattern, so it must match the
        // picker's text for that day exactly.
        walk.step("click:" + day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        walk.step("click:OK")
        walk.step("tap:Simpan")
        walk.settle(2000)

        val sari = backend.users.single { it.id == 1 }
        assertEquals("Sari Dewi", sari.name)
        // The birth date is stored in LocalDate's ISO form, year-month-day.
        assertEquals(day.toString(), sari.tanggalLahir)
        // The stored photo is a path relative to baseUrl. Fetching it must return the exact bytes
        // that were picked.
        val served = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + sari.photo).build()).execute()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), served.body!!.bytes())
        walk.step("click:Beranda")
        sees("Sari Dewi")
    }

    @Test
    fun discardPutsTheStoredValuesBack() {
        home()
        walk.step("click:Profil")
        walk.step("tap:Ubah")
        walk.step("type:Nama lengkap=Sari Dewi")
        walk.step("click:Batal")
        // Batal asks for confirmation first, and Ya throws the edit away. Both the screen and the
        // backend keep the old name.
        walk.step("click:Ya")
        sees("Sari Wulandari")
        assertEquals("Sari Wulandari", backend.users.single { it.id == 1 }.name)
    }
}
