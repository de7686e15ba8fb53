/*
 * Coroutine body that finds the item with a given id in the view model's transaction list and
 * publishes it, or null, to selectedTransactionMutable. invoke builds a fresh copy through create
 * and runs it once, so each call scans the list's current value.
 */
package app.transactiondetail;

import com.lorvaria.citizens.data.api.response.TransactionHistoryItem;
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FindTransactionByIdEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int transactionId;
    public final TransactionHistoryViewModel viewModel;

    public FindTransactionByIdEffect(TransactionHistoryViewModel transactionHistoryViewModel, int id, Continuation continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
        transactionId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindTransactionByIdEffect(viewModel, transactionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns Unit without waiting; invokeSuspend here has no suspending calls, so the
        // selection is already set when invoke returns.
        FindTransactionByIdEffect effect = (FindTransactionByIdEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = viewModel.selectedTransactionMutable;
        // Scans the list held in transactionList in order, so with duplicate ids the earliest entry wins.
        Iterator iterator = ((Iterable) viewModel.transactionList.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // When nothing matches, including on an empty list, match stays null and the
                // selection is cleared.
                match = null;
                break;
            }
            match = iterator.next();
            Integer id = ((TransactionHistoryItem) match).getId();
            // Items with a null id never match, so they are skipped.
            if (id != null && id.intValue() == transactionId) {
                break;
            }
        }
        stateFlow.setValue(match);
        return Unit.INSTANCE;
    }
}
