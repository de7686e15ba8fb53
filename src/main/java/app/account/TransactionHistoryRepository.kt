/*
 * Loads transaction history page by page for a date range and keeps every page loaded so far as
 * one list. Calling fetchTransactions with frequency "next" appends the page after the last one
 * loaded. Any other frequency, null included, clears the list and starts again from page 1. Both
 * branches update the paging state in nextPage and hasMore from each response, and result holds
 * the outcome of the latest call.
 */
package app.account

import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.ApiService
import com.lorvaria.citizens.data.api.response.TransactionHistoryItem
import com.lorvaria.citizens.data.api.response.TransactionHistoryResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TransactionHistoryRepository(
    private val api: ApiService
) {
    private val result = MutableStateFlow<ApiResult<TransactionHistoryResponse>>(ApiResult.None)
    val resultFlow: StateFlow<ApiResult<TransactionHistoryResponse>> = result
    val resultState: MutableStateFlow<ApiResult<TransactionHistoryResponse>> get() = result
    private val transactions = MutableStateFlow<List<TransactionHistoryItem>>(emptyList())
    val transactionsFlow: StateFlow<List<TransactionHistoryItem>> = transactions

    private var nextPage = 1
    val hasMore = MutableStateFlow(true)

    suspend fun fetchTransactions(
        token: String,
        startDate: String,
        endDate: String,
        frequency: String?
    ) {
        try {
            when (frequency) {
                "next" -> {
                    val response = api.fetchTransactionHistory(
                        "Bearer $token",
                        startDate,
                        endDate,
                        nextPage
                    )
                    // The next request follows the page the server reports, not the one asked for:
                    // a currentPage of 2 sets nextPage to 3.
                    nextPage = response.currentPage + 1
                    hasMore.value = response.nextPage != null

                    val currentTransactions = transactions.value.toMutableList()
                    currentTransactions.addAll(response.data)
                    // distinct drops items equal to ones already held, so a page fetched twice
                    // does not list its items twice.
                    transactions.value = currentTransactions.distinct()

                    result.value = ApiResult.Success(response)
                }
                else -> {
                    // Only a fresh load emits Loading and empties the list; if this request then
                    // fails, the list stays empty and result holds the Error.
                    result.value = ApiResult.Loading
                    transactions.value = emptyList()
                    nextPage = 1
                    hasMore.value = true

                    val response = api.fetchTransactionHistory(
                        "Bearer $token",
                        startDate,
                        endDate,
                        nextPage
                    )
                    nextPage = response.currentPage + 1
                    hasMore.value = response.nextPage != null

                    transactions.value = response.data
                    result.value = ApiResult.Success(response)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not reported as an Error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            result.value = ApiResult.Error(e)
        }
    }
}
