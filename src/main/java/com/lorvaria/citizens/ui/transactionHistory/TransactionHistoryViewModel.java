/*
 * Exposes a transaction history screen's state by reusing the repository's own result, item list
 * and has-more flows. It adds a selected-transaction flow that starts at null. Every fetch method
 * launches a FetchHistoryTask in viewModelScope with a token, a type, a date and a cursor. The
 * cursor is null, meaning a load from the start, unless getTransactionHistory is called with a
 * page above 1. selectTransaction launches a FindTransactionByIdEffect for one id.
 */
package com.lorvaria.citizens.ui.transactionHistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.TransactionHistoryRepository;

import com.lorvaria.citizens.data.api.ApiResult;
import com.lorvaria.citizens.data.api.response.TransactionHistoryItem;
import com.lorvaria.citizens.data.api.response.TransactionHistoryResponse;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.transactiondetail.FindTransactionByIdEffect;

import transactions.FetchHistoryTask;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TransactionHistoryViewModel extends ViewModel {
    /**
     * These three fields are typed as read-only StateFlow, so this class cannot set their values;
     * they change only through the repository.
     */
    public final StateFlow<List<TransactionHistoryItem>> transactionList;
    public final StateFlow<Boolean> hasMore;
    public final TransactionHistoryRepository repository;
    public final StateFlow<ApiResult<TransactionHistoryResponse>> transactions;
    public final MutableStateFlow<TransactionHistoryItem> selectedTransaction;
    public final MutableStateFlow<TransactionHistoryItem> selectedTransactionMutable;

    public TransactionHistoryViewModel(TransactionHistoryRepository transactionHistoryRepository) {
        this.repository = transactionHistoryRepository;
        // These three fields are the repository's own objects: transactionList is its
        // transactionsFlow.
        this.transactions = transactionHistoryRepository.getResultFlow();
        this.transactionList = transactionHistoryRepository.getTransactionsFlow();
        this.hasMore = transactionHistoryRepository.getHasMore();
        // selectedTransactionMutable and selectedTransaction are one object, starting at null.
        MutableStateFlow<TransactionHistoryItem> selectedTransactionState = StateFlowKt.MutableStateFlow(null);
        this.selectedTransactionMutable = selectedTransactionState;
        this.selectedTransaction = selectedTransactionState;
    }

    /**
     * Page 1 loads the history again from its start; any later page appends the next page the
     * repository has not loaded yet.
     */
    public final void getTransactionHistory(String token, String date, int page) {
        // The type argument is always "", and the cursor comes only from page: page 1 gives null
        // and page 2 gives "next"; a page of 0 or less also gives null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchHistoryTask(this, token, "", date, page > 1 ? "next" : null));
    }

    public final void fetchTransactions(String token, int page) {
        // Passes an empty date, so fetchTransactions(token, 3) launches the same task as
        // getTransactionHistory(token, "", 3).
        getTransactionHistory(token, "", page);
    }

    public final void fetchTransactions(String token) {
        // Mask 6 sets both bits 2 and 4, so type and date become "" and the task gets token, "",
        // "" and a null cursor.
        fetchHistory$default(this, token, null, null, 6);
    }

    public final void fetchHistory(String token) {
        // Does the same as fetchTransactions(String token).
        fetchHistory$default(this, token, null, null, 6);
    }

    /** Puts the loaded transaction with this id, or null, into selectedTransaction. */
    public final void selectTransaction(int id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FindTransactionByIdEffect(this, id, null));
    }

    // Bits 2 and 4 of the mask replace type and date with an empty string.
    public static void fetchHistory$default(TransactionHistoryViewModel viewModel, String token, String type, String date, int mask) {
        // Worked example: with mask 6, 6 & 2 is 2 and 6 & 4 is 4, so both values are replaced;
        // with mask 2 only type is replaced and date keeps the value passed in.
        if ((mask & 2) != 0) {
            type = "";
        }
        if ((mask & 4) != 0) {
            date = "";
        }
        // The cursor is always null here, so this path always loads from the start.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchHistoryTask(viewModel, token, type, date, null));
    }
}
