package app.transactiondetail;

import androidx.lifecycle.u0_2;

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import v7.g0_2;

/**
 * Coroutine body that starts a second coroutine in the view model's scope to look up the
 * transaction with transactionId.
 */
public final class SelectTransactionEffect extends y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final int transactionId;
    public final TransactionHistoryViewModel viewModel;

    public SelectTransactionEffect(TransactionHistoryViewModel transactionHistoryViewModel, int id, w9.e_2 continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
        transactionId = id;
    }

    @Override
    public final w9.e_2 create(Object value, w9.e_2 continuation) {
        return new SelectTransactionEffect(viewModel, transactionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectTransactionEffect effect = (SelectTransactionEffect) create(scope, (w9.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.B0(result);
        TransactionHistoryViewModel transactionHistoryViewModel = viewModel;
        int id = transactionId;
        // The lookup is launched and not awaited, so its result arrives through the view model's
        // state, not this return value.
        g0_2.Z(u0_2.h(transactionHistoryViewModel), null, 0, new FindTransactionByIdEffect(transactionHistoryViewModel, id, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
