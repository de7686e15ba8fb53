package app.transactiondetail;

import com.lorvaria.citizens.data.api.response.TransactionHistoryItem;
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import java.util.Iterator;

import ta.q0_2;

import v7.g0_2;

/**
 * Publishes the first transaction whose id equals transactionId, or null when none matches.
 */
public final class FindTransactionByIdEffect extends y9.i_2 implements fa.e_2 {
    public final int transactionId;
    public final TransactionHistoryViewModel viewModel;

    public FindTransactionByIdEffect(TransactionHistoryViewModel transactionHistoryViewModel, int id, w9.e_2 continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
        transactionId = id;
    }

    @Override
    public final w9.e_2 create(Object value, w9.e_2 continuation) {
        return new FindTransactionByIdEffect(viewModel, transactionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FindTransactionByIdEffect effect = (FindTransactionByIdEffect) create(scope, (w9.e_2) continuation);
        s9.k_2 unit = s9.k_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        g0_2.B0(result);
        q0_2 stateFlow = viewModel.typeFilterMutable;
        // Scans the list held in balance in order, so with duplicate ids the earliest entry wins.
        Iterator iterator = ((Iterable) viewModel.balance.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            Integer id = ((TransactionHistoryItem) match).getId();
            // Items with a null id never match, even when transactionId is zero.
            if (id != null && id.intValue() == transactionId) {
                break;
            }
        }
        // Emitted even when no item matched, in which case the value is null.
        stateFlow.i(match);
        return s9.k_2.a;
    }
}
