/*
 * searchTrash is a plain call made on the test thread. idleUntil then runs the main looper until
 * galveDorResult is an ApiResult.Error, and fails with "timed out" after 10 seconds otherwise.
 */
package com.lorvaria.citizens.ui.galvedor

import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.idleUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/** A refused trash-bank search, through GalveDorViewModel and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrashBankJobsTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun refusedSearchIsAnError() {
        val viewModel = GalveDorViewModel(appComponent.galveDorRepository)
        viewModel.searchTrash("not-a-token", "")
        idleUntil { viewModel.galveDorResult.value is ApiResult.Error }
    }
}
