/*
 * Wraps a TransactionItem call as a composable function object, so invoking it renders
 * TransactionItem with the stored title, subtitle, location, transactionType and listState.
 */
package app.transactiondetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class HistoryScreenFunction(
  private val title: String,
  private val subtitle: String,
  private val location: Int,
  private val transactionType: Int,
  private val listState: () -> Unit,
  private val isRefreshing: Int
) : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, dirty2: Int) {
    TransactionItem(title, subtitle, location, transactionType, listState)
  }
}
