package app.transactiondetail

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.profile.NavigationOptionsBuilder
import com.lorvaria.citizens.data.api.response.TransactionHistoryItem as Transaction

/**
 * One row of the transaction history: the bank, the date, how many items and the total; it opens
 * the transaction's detail.
 */
@Composable
fun TransactionHistoryItem(transaction: Any, navController: NavController) {
    val item = transaction as Transaction
    TransactionItem(
        name = item.bankSampah.orEmpty(),
        date = item.tanggalTransaksi.orEmpty(),
        count = item.totalItems?.details?.size ?: 0,
        amount = item.totalHarga ?: 0,
        onClick = { navController.navigate("TRANSACTION_HISTORY_DETAIL/${item.id}", NavigationOptionsBuilder.SINGLE_TOP_OPTIONS) },
    )
}
