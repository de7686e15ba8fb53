package app.transactiondetail;

import androidx.lifecycle.u0_2;

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import t0.g1_2;
import t0.k3_2;

import v7.g0_2;

/**
 * Requests the next page of transactions, but only when the screen is ready and filters are set.
 */
public final class LoadTransactionsEffect extends y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final k3_2 cursor;
    public final g1_2 dateFilter;
    public final k3_2 hasFilters;
    public final g1_2 isLoading;
    public final k3_2 isReady;
    public final TransactionHistoryViewModel viewModel;
    public final g1_2 typeFilter;

    public LoadTransactionsEffect(TransactionHistoryViewModel transactionHistoryViewModel, k3_2 readyState, k3_2 filtersState, k3_2 cursorState, g1_2 typeState, g1_2 dateState, g1_2 loadingState, w9.e_2 continuation) {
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
    public final w9.e_2 create(Object value, w9.e_2 continuation) {
        return new LoadTransactionsEffect(viewModel, isReady, hasFilters, cursor, typeFilter, dateFilter, isLoading, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTransactionsEffect effect = (LoadTransactionsEffect) create(scope, (w9.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.B0(result);
        // If either flag is false, nothing is fetched and isLoading is left unchanged.
        if ((Boolean) isReady.getValue() && (Boolean) hasFilters.getValue()) {
            String value = (String) cursor.getValue();
            String value2 = (String) typeFilter.getValue();
            String value3 = (String) dateFilter.getValue();
            TransactionHistoryViewModel transactionHistoryViewModel = viewModel;
            // Cursor and filters are read once here, so later changes to them do not affect the
            // launched fetch.
            g0_2.Z(u0_2.h(transactionHistoryViewModel), null, 0, new transactions.FetchHistoryTask(transactionHistoryViewModel, value, value2, value3, "next"), 3);
            // isLoading is raised after the launch and is never cleared in this class.
            isLoading.setValue(Boolean.valueOf(true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
