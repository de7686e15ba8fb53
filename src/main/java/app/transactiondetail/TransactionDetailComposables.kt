/*
 * Builds the transaction detail screen and the small composables it is drawn from.
 * TransactionHistoryDetailScreen asks the view model to select the transaction with the given id.
 * It collects selectedTransaction as state and takes its item details. It passes both to
 * TransactionDetailContent inside a Scaffold with a pinned top bar. The row composables split the
 * width 0.3/0.4/0.3, so the header row and each summary row line up as columns. Prices go through
 * Helper.formatToRupiah before they are shown.
 */
package app.transactiondetail

import android.util.Log
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.data.api.response.TransactionHistoryItem
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.Helper

/**
 * Header row of the item table. The three weights add up to 1, so on a 300 dp wide row the columns
 * are 90, 120 and 90 dp, the same split TransactionSummaryItem uses.
 */
@Composable
fun TransactionItemRow(column1: String, column2: String, column3: String) {
    Row(modifier = Modifier.fillMaxWidth(1f)) {
        // Only the first column may wrap to two lines before it is ellipsized; the other two stay
        // on one line.
        Text(
            text = column1,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.weight(0.3f)

        )
        Text(
            text = column2,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.weight(0.4f)
        )
        Text(
            text = column3,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.weight(0.3f)
        )
    }
}

/**
 * navController is used only to pop back, and id picks the transaction. Both animation scopes are
 * passed through untouched to the Header in the content.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun TransactionHistoryDetailScreen(
    navController: NavHostController,
    id: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    // The scroll state is remembered here because TransactionDetailContent is built anew on every
    // recomposition and cannot keep the position itself.
    val scrollState = rememberScrollState()
    // The pinned behaviour keeps the top bar in place. Its nestedScrollConnection is attached to
    // the Scaffold below, so the bar receives the content's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The content uses this height to size the item list.
    val screenSize = Helper.screenSize()
    // hiltViewModel() returns the instance scoped to this destination; the list it searches is the
    // repository's, which the history screen loaded.
    val transactionHistoryViewModel: TransactionHistoryViewModel = hiltViewModel()
    // Null until the transaction is selected.
    val transactionState: State<TransactionHistoryItem?> = transactionHistoryViewModel.selectedTransaction.collectAsState()
    // This is re-read on every recomposition, so details stays null until selectedTransaction holds
    // a transaction with item details.
    val details = transactionState.value?.totalItems?.details
    // Keyed on Unit, so selectTransaction runs once when this screen enters composition, not on
    // every recomposition. Until the selection arrives, the screen draws with null state and the
    // empty or zero fallbacks.
    LaunchedEffect(Unit) {
        transactionHistoryViewModel.selectTransaction(id)
    }

    // Runs on every recomposition, so a null entry logged before the loaded transaction is
    // expected.
    Log.d("transactionData", transactionState.value.toString())
    // The content slot gets the Scaffold's inner padding as it. The content applies that padding
    // so nothing is drawn under the top bar.
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.transaction_detail)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        },
        content = {
            TransactionDetailContent(
                scrollState = scrollState,
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedContentScope,
                transactionState = transactionState,
                screenSize = screenSize,
                details = details
            )(it)
        }
    )

}

/**
 * One row of the item table, holding the name, the formatted price and the amount as text. Amount
 * is the value passed to formatToRupiah, so it is the price, not the count. A divider follows
 * every row, including the last one.
 */
@Composable
fun TransactionSummaryItem(column1: String, Amount: Int, column2: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = column1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(0.3f)
        )
        // The price is right-aligned inside its 0.4 share, with 8 dp of end padding that keeps it
        // clear of the amount column.
        Row(
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .weight(0.4f)
                .padding(end = 8.dp)
        ) {
            Text(
                text = Helper.formatToRupiah(Amount),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.weight(0.3f)) {
            Text(
                text = column2,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    HorizontalDivider()
}

/**
 * Shows the total in the fixed colour from Constants.TEXT_PRICE_COLOR. It is ellipsized but sets
 * no maxLines, so a long value can still wrap.
 */
@Composable
fun TotalPriceText(amount: Int) {
    Text(
        text = Helper.formatToRupiah(amount),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        color = Color(Constants.TEXT_PRICE_COLOR),
        modifier = Modifier.padding(8.dp)
    )
}

/**
 * A rounded, shadowed label; the content uses it for the transaction date.
 */
@Composable
fun TransactionTag(value: String) {
    Surface(shape = RoundedCornerShape(8.dp), shadowElevation = 8.dp) {
        Text(text = value)
    }
}

/**
 * Looks the same as TransactionTag; the content uses it for the bankSampah value above the date
 * row.
 */
@Composable
fun TransactionTagAlt(value: String) {
    Surface(shape = RoundedCornerShape(8.dp), shadowElevation = 8.dp) {
        Text(text = value)
    }
}
