/*
 * Coroutine body that requests the next page of transaction history. When the ready and filters
 * states both read true, it snapshots the cursor, the type filter and the date filter. It then
 * launches FetchHistoryTask in the view model's scope with those values and "next", and marks
 * loading as true. Otherwise it does nothing.
 */
package app.transactiondetail;

import androidx.lifecycle.ViewModelKt;

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadTransactionsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State cursor;
    public final MutableState dateFilter;
    public final State hasFilters;
    public final MutableState isLoading;
    public final State isReady;
    public final TransactionHistoryViewModel viewModel;
    public final MutableState typeFilter;

    public LoadTransactionsEffect(TransactionHistoryViewModel transactionHistoryViewModel, State readyState, State filtersState, State cursorState, MutableState typeState, MutableState dateState, MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
        isReady = readyState;
        hasFilters = filtersState;
        cursor = cursorState;
        typeFilter = typeState;
        dateFilter = dateState;
        isLoading = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same State objects, so each run reads their values at that moment
        // rather than at construction.
        return new LoadTransactionsEffect(viewModel, isReady, hasFilters, cursor, typeFilter, dateFilter, isLoading, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTransactionsEffect effect = (LoadTransactionsEffect) create(scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both values are unboxed, so a null in either state would throw NullPointerException
        // here.
        if ((Boolean) isReady.getValue() && (Boolean) hasFilters.getValue()) {
            // Values are read before launch, so the task gets this snapshot even if the states
            // change while it runs.
            String value = (String) cursor.getValue();
            String value2 = (String) typeFilter.getValue();
            String value3 = (String) dateFilter.getValue();
            TransactionHistoryViewModel transactionHistoryViewModel = viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(transactionHistoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new transactions.FetchHistoryTask(transactionHistoryViewModel, value, value2, value3, "next"));
            // launch returns without waiting, so loading is set to true right after the fetch
            // starts, not after it ends; nothing in this class sets it back.
            isLoading.setValue(Boolean.valueOf(true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
