package com.lorvaria.citizens.ui.galvedor

import androidx.lifecycle.viewModelScope
import app.quatadex.DeleteFavoriteTask
import app.quatadex.SaveFavoriteJob
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.idleUntil
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/** Trash-bank search and favourites, through GalveDorViewModel, the stand-in and Room. */
@RunWith(RobolectricTestRunner::class)
class TrashBankJobsTest {
    private val backend = BackendStandIn.start()
    private val viewModel = GalveDorViewModel(appComponent.galveDorRepository)
    private val token = call { appComponent.apiService.loginAccount("sari@warga.example", "rahasia123") }.data!!.token!!

    @After
    fun stop() = backend.stop()

    private fun search(token: String, text: String) {
        viewModel.searchTrash(token, text)
        idleUntil { viewModel.galveDorResult.value !is ApiResult.Loading }
    }

    @Test
    fun searchNarrowsTheListAndAFailedOneIsAnError() {
        search(token, "")
        assertEquals(4, viewModel.trashTypes.value.size)
        search(token, "cimahi")
        assertEquals(listOf("Bank Sampah Mandiri Cimahi"), viewModel.trashTypes.value.map { it.placeName })

        search("not-a-token", "")
        assertEquals(ApiResult.Error::class, viewModel.galveDorResult.value::class)
    }

    @Test
    fun favouriteIsAddedThenDeleted() {
        search(token, "berseri")
        val bank = viewModel.trashTypes.value.single()
        viewModel.viewModelScope.launch { SaveFavoriteJob(viewModel, bank).save() }
        idleUntil { viewModel.getDataAllFavorite().value == listOf(bank) }

        viewModel.viewModelScope.launch(block = DeleteFavoriteTask(viewModel, bank.id))
        idleUntil { viewModel.getDataAllFavorite().value.isEmpty() }
    }
}
