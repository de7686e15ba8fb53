/*
 * Draws the transaction history screen from state the caller owns. It shows a header, a read-only
 * date field, and a pull-to-refresh area whose body follows apiState: a spinner, an error with a
 * retry button, the transaction list or a no-data message. Every reload calls
 * viewModel.getTransactionHistory(userId, selectedDate, page) and first writes page, and
 * selectedDate where it changes, because the call reads their current values. Choosing or clearing
 * a date, retrying and confirming the dialog all restart at page 1, and only reaching the end of
 * the list moves to the next page. apiState, transactions and isLastPage are read here but never
 * written.
 */
package app.transactiondetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.CustomTextField
import com.lorvaria.citizens.utility.Header
import com.lorvaria.citizens.utility.Helper

/**
 * State is hoisted into the parameters, so apart from the remembered bottom check and the dialog's
 * scroll state this function keeps none of its own. refreshing only drives the indicator.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalSharedTransitionApi::class)
@Composable
fun HistoryContent(
  padding: PaddingValues,
  scrollState: ScrollState,
  showSheet: MutableState<Boolean>,
  sharedTransitionScope: SharedTransitionScope,
  animatedContentScope: AnimatedVisibilityScope,
  pullRefreshState: PullRefreshState,
  selectedDate: MutableState<String>,
  viewModel: TransactionHistoryViewModel,
  userId: State<String>,
  page: MutableState<Int>,
  screenSize: Helper.ScreenSize,
  lazyListState: LazyListState,
  refreshing: Boolean,
  apiState: MutableState<Helper.ApiRequestState>,
  transactionType: MutableState<Boolean>,
  transactions: State<List<Any>>,
  isLastPage: State<Boolean>,
  isLoadingMore: MutableState<Boolean>,
  navController: NavHostController,
  datePickerState: DatePickerState
) {
  Column(modifier = Modifier.padding(padding).verticalScroll(scrollState)) {
    Header(R.drawable.ic_logo, R.drawable.ic_history, R.string.transaction_trash_history, sharedTransitionScope, animatedContentScope)
    Row(modifier = Modifier.padding(start = 64.dp, end = 64.dp, bottom = 8.dp)) {
      val label = stringResource(R.string.choose_date)
      // An empty string means no date filter. Only the dialog below sets the date, as yyyy-MM-dd,
      // and it is reformatted only for display.
      val value = if (selectedDate.value != "") Helper.formattedDateToDDMMYYYY(selectedDate.value) else stringResource(R.string.choose_date)
      // onValueChange ignores typing, so the text changes only through the dialog or the clear
      // icon. The trailing icon opens the dialog while no date is set and clears the date
      // otherwise.
      CustomTextField(
        label = label,
        placeHolder = label,
        value = value,
        onValueChange = {},
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        icon = if (selectedDate.value.isBlank()) R.drawable.ic_calendar else R.drawable.ic_clear,
        onTrailingIconClick = {
          if (selectedDate.value.isBlank()) {
            showSheet.value = true
          } else {
            // Clearing sets page back to 1 before the fetch reads both values, so the list reloads
            // from its first page.
            selectedDate.value = ""
            page.value = 1
            viewModel.getTransactionHistory(userId.value, selectedDate.value, page.value)
          }
        },
        onClick = { showSheet.value = true }
      )
    }
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
      when (apiState.value) {
        Helper.ApiRequestState.LOADING -> {
          // A LazyColumn inside the vertically scrolling Column needs a bounded height, or Compose
          // fails on an infinite height constraint. Each body here is capped at 0.75 of
          // screenSize.height in dp, so a height of 800 gives 600.dp.
          LazyColumn(modifier = Modifier.height((screenSize.height * 0.75).dp)) {
            item { CircularProgressIndicator() }
          }
        }
        Helper.ApiRequestState.ERROR -> {
          Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
              Text(text = stringResource(R.string.failed_to_fetch_data), fontWeight = FontWeight.Bold)
              // Retry starts again from page 1 with the current date.
              Button(onClick = {
                page.value = 1
                viewModel.getTransactionHistory(userId.value, selectedDate.value, page.value)
              }) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
              }
            }
          }
        }
        Helper.ApiRequestState.SUCCESS -> {
          // transactionType holds the response's success flag, written by ResultStateEffect. A
          // false flag or an empty list falls through to the no-data text.
          if (transactionType.value && transactions.value.isNotEmpty()) {
            // True once the last item of the list is visible
            val isAtBottom = remember {
              derivedStateOf {
                // totalItemsCount includes the loading spinner item. With 20 transactions the last
                // index is 19, or 20 while the spinner is shown.
                val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem != null && lastVisibleItem.index == lazyListState.layoutInfo.totalItemsCount - 1
              }
            }
            // Keyed on the Boolean, the effect reruns only when it flips, so resting at the bottom
            // loads exactly one page. New items push the last index out of view, and reaching it
            // again loads the next page. isLastPage stops further requests, and this function only
            // ever sets isLoadingMore to true.
            LaunchedEffect(isAtBottom.value) {
              if (isAtBottom.value && !isLastPage.value) {
                isLoadingMore.value = true
                // page is bumped before the request reads it, so from page 3 the call asks for
                // page 4.
                page.value += 1
                viewModel.getTransactionHistory(userId.value, selectedDate.value, page.value)
              }
            }
            LazyColumn(
              modifier = Modifier.height((screenSize.height * 0.75).dp),
              state = lazyListState,
              contentPadding = PaddingValues(bottom = 72.dp)
            ) {
              items(transactions.value) { transaction ->
                TransactionHistoryItem(transaction = transaction, navController = navController)
              }
              // While more are loading, the spinner is appended after the items, so it sits at the
              // end of the list.
              if (isLoadingMore.value) {
                item { CircularProgressIndicator() }
              }
            }
          } else {
            Box(modifier = Modifier.height((screenSize.height * 0.75).dp), contentAlignment = Alignment.Center) {
              Text(
                text = stringResource(R.string.no_data),
                modifier = Modifier.fillMaxWidth(1.0F).align(Alignment.Center),
                textAlign = TextAlign.Center
              )
            }
          }
        }
        else -> {
        }
      }
      // It is drawn after the content, so the Box paints it on top of the list, at the top center.
      PullRefreshIndicator(
        refreshing = refreshing,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        contentColor = MaterialTheme.colorScheme.primary
      )
    }
  }
  // The dialog exists only while showSheet is true. OK, Cancel and dismissing all set it back to
  // false.
  if (showSheet.value) {
    val datePickerScrollState = rememberScrollState()
    // On OK, a null selectedDateMillis only closes the dialog. Otherwise the millis become the
    // stored date and the list reloads from page 1.
    DatePickerDialog(
      onDismissRequest = { showSheet.value = false },
      confirmButton = {
        TextButton(onClick = {
          showSheet.value = false
          datePickerState.selectedDateMillis?.let { millis ->
            selectedDate.value = Helper.convertMillisToDate(millis)
            page.value = 1
            viewModel.getTransactionHistory(userId.value, selectedDate.value, page.value)
          }
        }) {
          Text(text = stringResource(android.R.string.ok))
        }
      },
      dismissButton = {
        TextButton(onClick = { showSheet.value = false }) {
          Text(text = stringResource(android.R.string.cancel))
        }
      }
    ) {
      DatePicker(state = datePickerState, modifier = Modifier.verticalScroll(datePickerScrollState))
    }
  }
}
