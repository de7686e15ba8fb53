/*
 * Tests local storage under Robolectric. AccountTokenRepository keeps the account token encrypted
 * in the account data store and gives it back decrypted. SettingDataStore has a default theme and
 * stores a new one. The favourite trash-bank DAO is exercised on an in-memory Room database.
 */
package com.lorvaria.citizens.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvaria.citizens.R
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.data.api.response.AddressData
import com.lorvaria.citizens.data.api.response.GalveDorData
import com.lorvaria.citizens.data.local.database.CitizensDatabase
import com.lorvaria.citizens.data.local.datastore.SettingDataStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedTokenIsStoredEncryptedAndReadBackPlain() = runBlocking {
        // Installed before the first saveToken, so the repository's encryption has a key store to
        // use.
        AndroidKeyStoreProvider.install()
        val repository = appComponent.accountTokenRepository
        repository.saveToken("token-123")
        // The raw value in the data store differs from the plain token, which shows the token is
        // not stored as given.
        assertNotEquals("token-123", appComponent.accountDataStore.getAccountTokenState().first())

        // bindAccountKey runs in a child coroutine while storedToken is awaited. It is cancelled
        // afterwards, because runBlocking does not return while a child is still running.
        val binding = launch { repository.bindAccountKey() }
        // filterNotNull skips the null values until the decrypted token is emitted.
        assertEquals("token-123", repository.storedToken.filterNotNull().first())
        binding.cancel()
    }

    @Test
    fun themeDefaultsToTheFirstThemeEntry() = runBlocking {
        val store = SettingDataStore(context)
        // Before anything is set, the preference reads as entry 0 of theme_array_key.
        assertEquals(context.resources.getStringArray(R.array.theme_array_key)[0], store.themePreferenceState.first())
        store.setThemePreferenceState("Gelap")
        assertEquals("Gelap", store.themePreferenceState.first())
    }

    @Test
    fun favouritesInsertReplaceListAndDelete() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, CitizensDatabase::class.java).build()
        val dao = db.galveDorFavoriteDao()
        val address = AddressData("Jl. Merdeka 1", "Sukajadi", "Sukasari", "Bandung", "Jawa Barat")
        dao.insertGalveDorFavorite(GalveDorData(address, 1, "-6.9, 107.6", "Bank Sampah A", null))
        dao.insertGalveDorFavorite(GalveDorData(address, 2, "-6.8, 107.5", "Bank Sampah B", "0811"))
        // This reuses id 1, so the row "Bank Sampah A" is replaced by "A2" rather than added. The
        // list therefore has two rows, not three.
        dao.insertGalveDorFavorite(GalveDorData(address, 1, "-6.9, 107.6", "Bank Sampah A2", null))
        assertEquals(listOf("Bank Sampah A2", "Bank Sampah B"), dao.getAllGalveDorFavorite().first().map { it.placeName })
        // The embedded AddressData reads back equal to the one inserted.
        assertEquals(address, dao.getAllGalveDorFavorite().first().first().address)

        // Deleting id 1 leaves only the row with id 2.
        dao.deleteGalveDorFavoriteById(1)
        assertEquals(listOf(2), dao.getAllGalveDorFavorite().first().map { it.id })
        db.close()
    }
}
