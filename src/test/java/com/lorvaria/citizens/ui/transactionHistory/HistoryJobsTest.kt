/*
 * Each test instance starts the backend, builds a view model and logs in as a fixed user to get a
 * token. load requests one page and waits for its result.
 */
package com.lorvaria.citizens.ui.transactionHistory

import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/** Transaction history pages, through the view model and the stand-in: each row once, up to the last page. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    private val backend = BackendStandIn.start()
    private val viewModel = TransactionHistoryViewModel(appComponent.transactionHistoryRepository)
    /**
     * Obtained while the instance is constructed. The !! calls throw if the login answer has no
     * data or no token.
     */
    private val token = call { appComponent.apiService.loginAccount("sari@warga.example", "rahasia123") }.data!!.token!!

    @After
    fun stop() = backend.stop()

    private fun load(date: String, page: Int) {
        viewModel.transactions.value.let { before ->
            viewModel.getTransactionHistory(token, date, page)
            // The identity check against the value from before the request keeps a Success left
            // over from the previous page from ending the wait early.
            idleUntil { viewModel.transactions.value !== before && viewModel.transactions.value is ApiResult.Success }
        }
    }

    @Test
    fun nextPagesAppendWithoutRepeatsUntilTheLast() {
        load("", 1)
        // Page 1 gives five rows. After pages 2 and 3 there are 11 rows, and hasMore turning false
        // marks page 3 as the last.
        assertEquals(5, viewModel.transactionList.value.size)
        assertTrue(viewModel.hasMore.value)
        load("", 2)
        load("", 3)
        val ids = viewModel.transactionList.value.map { it.id }
        assertEquals(11, ids.size)
        assertEquals(ids.distinct(), ids)
        assertFalse(viewModel.hasMore.value)

        // Asking for page 1 again replaces the list instead of appending to it, so it holds five
        // rows again.
        load("", 1)
        assertEquals(5, viewModel.transactionList.value.size)
    }
}
