package transactions

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the transaction history: "next" for the page after the ones loaded, anything else for
 * the first page again.
 */
class FetchHistoryTask(
    private val viewModel: TransactionHistoryViewModel,
    private val token: String,
    private val type: String,
    private val date: String,
    private val frequency: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchTransactions(token, type, date, frequency)
    }
}
