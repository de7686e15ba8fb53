package app.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.transactiondetail.TransactionHistoryItem

/** The transaction history list's row at an index. [kind] is 1, the only kind there is. */
class ListItemContent(
    private val transactions: List<Any?>,
    private val kind: Int,
    private val navController: NavController,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        TransactionHistoryItem(transaction = transactions[index]!!, navController = navController)
    }
}
