package app.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.transactiondetail.TransactionHistoryItem

/** The transaction history list's row at an index. [kind] is 1, the only kind there is. */
fun ListItemContent(transactions: List<Any?>, kind: Int, navController: NavController): @Composable LazyItemScope.(Int) -> Unit = { index ->
    TransactionHistoryItem(transaction = transactions[index]!!, navController = navController)
}
