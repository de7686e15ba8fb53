/*
 * Renders the transaction history screen and its list-item and placeholder pieces.
 * TransactionHistoryScreen collects the account token and the history view model's flows, and
 * starts the page-1 fetch once a token is present. It then passes its saveable UI state to
 * HistoryContent inside a Scaffold whose background takes part in a shared-element transition.
 * Each new result is mapped by ResultStateEffect onto a request state, and that state drives the
 * pull-to-refresh indicator. TransactionItem draws one summary card with a button that calls its
 * click lambda, and LoadingSkeleton draws a shimmering placeholder of a similar shape.
 */
package app.transactiondetail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.Helper
import com.valentinilk.shimmer.shimmer

/**
 * Weights in the top row are 0.7 for the name, 0.05 for the spacer and 0.25 for the date, summing
 * to 1.0. The name area therefore gets 70% of the row width and the date gets 25%.
 */
@Composable
fun TransactionItem(name: String, date: String, count: Int, amount: Int, onClick : () -> Unit){
    // Modifier order matters here. The first padding makes the gap between cards, the shadow and
    // background are drawn inside that gap, and the second padding insets the content from the
    // card edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ){
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp)
                    .weight(0.7f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This is the only weighted child of its row, so weight 0.6 still gives it the
                // whole inner width. wrapContentWidth keeps short names at the start, and long
                // names are cut to one line with an ellipsis.
                Text(
                    name,
                    modifier = Modifier
                        .weight(0.6f)
                        .wrapContentWidth(Alignment.Start),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.weight(0.05f))
            // The date is right-aligned and truncated with an ellipsis instead of wrapping, so the
            // card height stays fixed.
            Text(
                date,
                modifier = Modifier.weight(0.25f),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // count is passed as the format argument of the total_items string resource.
                Text(
                    stringResource(R.string.total_items, count),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalDivider(
                    modifier = Modifier.height(24.dp),
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                )
                // amount is an Int formatted by Helper.formatToRupiah, with its colour taken from
                // a constant in Constants.
                Text(
                    Helper.formatToRupiah(amount),
                    color = Color(Constants.TEXT_PRICE_COLOR),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Each press calls the supplied onClick. The icon has no content description, so the
            // button announces no label.
            Button(onClick = { onClick() }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }

}

@OptIn(
    ExperimentalSharedTransitionApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalMaterialApi::class
)
/**
 * id is used only in the shared-element key, and navController is used only by the back button.
 * All list, paging and filter state is created here and handed down to HistoryContent.
 */
@Composable
fun TransactionHistoryScreen(
    navController: NavHostController, id: Int, sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope
){
    val scrollState = rememberScrollState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val size = Helper.screenSize()
    val listState = rememberLazyListState()
    // hasFetched is saveable, so a configuration change does not trigger a second initial fetch.
    var hasFetched by rememberSaveable { mutableStateOf(false) }

    val accountViewModel: AccountViewModel = hiltViewModel()
    val historyViewModel: TransactionHistoryViewModel = hiltViewModel()
    val profile by accountViewModel.token.collectAsState()
    // transactions is read through .value, so every new result recomposes this function and
    // restarts the effect keyed on it. transactionList stays a State, so HistoryContent does the
    // reading.
    val transactions = historyViewModel.transactions.collectAsState().value
    val transactionList = historyViewModel.transactionList.collectAsState()
    val hasMore by historyViewModel.hasMore.collectAsState()

    // Keyed on the stored token, which arrives after the screen enters composition. hasFetched is
    // saved across recreation and set before the call, so only the first entry fetches page 1;
    // later loads come from pull-to-refresh, the list's end, the filter and retry.
    LaunchedEffect(profile) {
        if (!hasFetched && profile != null) {
            hasFetched = true
            historyViewModel.fetchTransactions(profile, 1)
        }
    }

    // showSheet, like the page and filter state below, is saveable and survives recreation.
    val showSheet = rememberSaveable { mutableStateOf(false) }
    // Starts as LOADING so the refresh indicator shows before the first result arrives.
    val requestStateHolder = rememberSaveable { mutableStateOf(Helper.ApiRequestState.LOADING) }
    val requestState by requestStateHolder
    // page delegates to the same state object that is handed to HistoryContent. Setting page = 1
    // in onRefresh therefore resets what HistoryContent reads.
    val pageState = rememberSaveable { mutableStateOf(1) }
    var page by pageState
    // Each provider's result is cast without a check to the MutableState type this screen expects.
    // The suppression silences only that warning.
    @Suppress("UNCHECKED_CAST")
    val selectedDate = rememberSaveable { InitialStateProvider.blankTextProvider() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val transactionType = rememberSaveable { InitialStateProvider.trueProvider() as MutableState<Boolean> }
    @Suppress("UNCHECKED_CAST")
    val isLoadingMore = rememberSaveable { InitialStateProvider.falseProvider() as MutableState<Boolean> }
    // The date picker state is remembered but not passed through rememberSaveable here, and it is
    // handed to HistoryContent.
    val datePickerState = rememberDatePickerState()
    // profile is backed by a State, so reading it inside derivedStateOf tracks token changes.
    // While profile is null, token.value is an empty string.
    val token = remember { derivedStateOf { profile.orEmpty() } }
    // isLastPage flips whenever hasMore changes. For example, hasMore false gives isLastPage true.
    val isLastPage = remember { derivedStateOf { !hasMore } }

    // Maps each result onto the request state, the success flag and the end of a next-page load.
    DisposableEffect(transactions, effect = ResultStateEffect(transactions, requestStateHolder, isLoadingMore, transactionType, historyViewModel))

    // The request state starts as LOADING, so isLoading is true on the first frame before any
    // result arrives.
    val isLoading = requestState == Helper.ApiRequestState.LOADING
    // The indicator shows whenever the request state is LOADING. A pull resets the page to 1 and
    // refetches with profile directly, not with the derived token.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = {
            page = 1
            historyViewModel.fetchTransactions(profile, page)
        }
    )

    // Shares the screen background with the element the user navigated from.
    val sharedModifier = with(sharedTransitionScope) {
        // The key includes id, so this background animates from the element with the same key on
        // the previous screen.
        Modifier.sharedElement(
            rememberSharedContentState(key = "bg-content-$id"),
            animatedVisibilityScope = animatedContentScope
        )
    }

    // nestedScroll feeds content scrolling to the pinned scroll behaviour. The app bar then stays
    // in place and changes only its appearance when content scrolls under it.
    Scaffold(
        modifier = sharedModifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        HistoryContent(
            innerPadding, scrollState, showSheet, sharedTransitionScope, animatedContentScope, pullRefreshState, selectedDate,
            historyViewModel, token, pageState, size, listState, isLoading, requestStateHolder, transactionType, transactionList,
            isLastPage, isLoadingMore, navController, datePickerState
        )
    }
}

/**
 * Two shimmering rows roughly copy TransactionItem's layout. The top row uses weights 0.7, 0.1 and
 * 0.2 for the name block, a gap and the date. The bottom row uses 0.4, 0.3 and 0.3 for the totals
 * text, a gap and a rounded box standing in for the button.
 */
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                RoundedCornerShape(16.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The shimmer is applied to each row separately, so each row animates its own highlight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .shimmer(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(32.dp)
                    .weight(0.7f)
            )
            // This box has no background, so it only adds spacing between the two visible blocks.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .weight(0.1f)
            )
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .weight(0.2f)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .shimmer(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .weight(0.4f)
            )
            // This box is also only a gap, and its 24dp height matches the divider height used in
            // TransactionItem.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .weight(0.3f)
            )
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(16.dp))
                    .height(32.dp)
                    .weight(0.3f)
            )
        }
    }
}
