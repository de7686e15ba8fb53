/*
 * Opens the trash bank map from home with a fixed device position and a granted location
 * permission. It then checks searching, details, the route link and favourites. Markers are
 * counted as nodes whose content description contains "Bank Sampah". The route intent is read
 * through Robolectric's shadow, and favourites are read back from the DAO or from the favourites
 * screen.
 */
package com.lorvaria.citizens.walks

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import com.lorvaria.citizens.appComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 16 and 17: trash banks on the map, searched, their details and route, and favourites. */
class TrashBankWalkTest : AppWalk() {
    /** Opens the trash banks from HOME and lets the app have the location it asks for. */
    private fun trashBanks() {
        // The location services parse citizens.location as "latitude,longitude" and report
        // location as off when it is unset. It is set before home() so the position exists when
        // the map asks.
        System.setProperty("citizens.location", "-6.90,107.61")
        home()
        walk.step("click:Daftar bank sampah")
        walk.step("click:Izinkan akses lokasi")
        // Robolectric records the permission request instead of showing a dialog, so the test
        // grants those permissions itself. It then calls onRequestPermissionsResult with every
        // entry granted.
        val request = shadowOf(current).lastRequestedPermission
        shadowOf(current.application).grantPermissions(*request.requestedPermissions)
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        walk.settle(2000)
    }

    /**
     * Matches by substring, so each node whose description merely contains "Bank Sampah" counts.
     */
    private fun markers() = rule.onAllNodes(hasContentDescription("Bank Sampah", substring = true)).fetchSemanticsNodes().size

    @Test
    fun searchNarrowsTheMarkersAndOneOpensItsDetailsRouteAndFavourite() {
        trashBanks()
        // Four markers are expected before any search, and the query "cimahi" must narrow them to
        // one.
        assertEquals(4, markers())
        walk.step("type:Cari bank sampah=cimahi")
        // The query is submitted through the text field's IME action.
        rule.onNode(hasSetTextAction()).performImeAction()
        walk.settle(1500)
        assertEquals(1, markers())

        walk.step("tap:Bank Sampah Mandiri Cimahi")
        sees("Jl. Raya Cibabat No. 2", substring = true)
        walk.step("click:Lihat rute")
        val route = shadowOf(current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertEquals("maps.google.com", route.data!!.host)
        walk.step("click:Favorit")
        walk.settle(500)
        sees("Bank sampah ditambahkan ke favorit")
        walk.step("click:OK")
        // Reads the favourites table directly: exactly one row, for this place, must be stored.
        assertEquals(listOf("Bank Sampah Mandiri Cimahi"), runBlocking { appComponent.galveDorRepository.dao.getAllGalveDorFavorite().first() }.map { it.placeName })
    }

    @Test
    fun favouritesAreListedOpenedAndDeleted() {
        trashBanks()
        walk.step("tap:Bank Sampah Berseri")
        walk.step("click:Favorit")
        walk.settle(500)
        walk.step("click:OK")
        walk.step("back")
        walk.step("tap:Favorit")
        sees("Bank Sampah Berseri")
        walk.step("click:Bank Sampah Berseri")
        sees("Jl. Dipatiukur No. 35", substring = true)
        walk.step("back")
        walk.step("tap:Lainnya")
        // Deleting the only favourite must leave the list showing its empty message.
        walk.step("click:Hapus bank sampah")
        walk.settle(500)
        sees("Belum ada bank sampah favorit")
    }
}
