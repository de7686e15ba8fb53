/*
 * Coroutine body that resets the repository's shared result state to ApiResult.None, so whatever
 * result it held is dropped. As in the other effects here, invoke builds a fresh copy through
 * create, runs it at once and returns Unit.
 */
package app.transactiondetail;

import com.lorvaria.citizens.data.api.ApiResult;
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetApiResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryViewModel viewModel;

    public ResetApiResultEffect(TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetApiResultEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetApiResultEffect effect = (ResetApiResultEffect) create(scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any reset.
        ResultKt.throwOnFailure(result);
        // Only the repository's result state changes; the view model's own fields are left as they
        // were.
        viewModel.repository.getResultState().setValue(ApiResult.None.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
