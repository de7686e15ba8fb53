/*
 * Coroutine body that, for a given transaction id, launches FindTransactionByIdEffect in the view
 * model's scope and returns at once. The lookup therefore runs as its own job tied to the view
 * model rather than to the caller's scope, and the selection may update after this returns.
 */
package app.transactiondetail;

import androidx.lifecycle.ViewModelKt;

import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectTransactionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int transactionId;
    public final TransactionHistoryViewModel viewModel;

    public SelectTransactionEffect(TransactionHistoryViewModel transactionHistoryViewModel, int id, Continuation continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
        transactionId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectTransactionEffect(viewModel, transactionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectTransactionEffect effect = (SelectTransactionEffect) create(scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TransactionHistoryViewModel transactionHistoryViewModel = viewModel;
        // The id is passed by value, so the launched lookup uses the id this effect was created
        // with.
        int id = transactionId;
        // The null continuation is only a placeholder: launch starts the lambda through create
        // with its own completion, which replaces it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(transactionHistoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindTransactionByIdEffect(transactionHistoryViewModel, id, null));
        return kotlin.Unit.INSTANCE;
    }
}
