/*
 * Lays out the body of the transaction detail screen inside the Scaffold padding. The class holds
 * the values TransactionHistoryDetailScreen hands it: scroll state, shared transition scopes,
 * transaction state, screen size and item details. Its invoke draws one scrolling column in this
 * order: the Header, the bankSampah tag, a row with the date and total price, then a card with the
 * column header and one summary row per detail. Missing fields fall back to empty text or 0, so
 * the layout can be drawn before the transaction arrives.
 */
package app.transactiondetail

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.DetailsItem
import com.lorvaria.citizens.data.api.response.TransactionHistoryItem
import com.lorvaria.citizens.utility.Header
import com.lorvaria.citizens.utility.Helper

/**
 * Keeps no state of its own beyond the constructor values. A new instance is built on each
 * recomposition of the screen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class TransactionDetailContent(
    private val scrollState: ScrollState,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val transactionState: State<TransactionHistoryItem?>,
    private val screenSize: Helper.ScreenSize,
    private val details: List<DetailsItem>?
) {
    /**
     * As an operator, an instance can be called like a function, which the screen does with the
     * Scaffold padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(scrollState)
        ) {
            Header(
                menuIcon = R.drawable.ic_logo,
                icon = R.drawable.ic_history,
                contentDescription = R.string.transaction_detail,
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedContentScope
            )

            // End alignment pushes the narrower bankSampah tag to the right, while the date row
            // fills the whole width itself.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            ) {
                // transactionState.value is read during composition here, so this content
                // recomposes when the selected transaction changes.
                TransactionTagAlt(transactionState.value?.bankSampah ?: "")

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                ) {
                    TransactionTag(transactionState.value?.tanggalTransaksi ?: "")

                    // A null totalHarga still shows a price, formatted from 0, rather than hiding
                    // it.
                    TotalPriceText(amount = transactionState.value?.totalHarga ?: 0)
                }

                // The shadow and the background use the same 16 dp corners. The padding comes
                // after the background, so the rows sit inside the card.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier
                    .fillMaxWidth()
                    .shadow(8.dp, RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                    .padding(16.dp)
                ) {
                    TransactionItemRow(
                        stringResource(R.string.item),
                        stringResource(R.string.total_price),
                        stringResource(R.string.amount)
                    )
                    // The item list takes three quarters of the screen height
                    LazyColumn(modifier = Modifier.height((screenSize.height * 0.75).dp)) {
                        // The list sits inside a verticalScroll column, which would give it
                        // unbounded height, so it needs a fixed height: a screen height of 640
                        // gives 480.dp. details.orEmpty() makes a null list draw no rows, and a
                        // null name or price becomes "" or 0.
                        items(details.orEmpty()) { detail ->
                            TransactionSummaryItem(
                                detail.namaBarang ?: "",
                                detail.totalHarga ?: 0,
                                detail.totalAmount.toString()
                            )
                        }
                    }
                }
            }
        }
    }
}
