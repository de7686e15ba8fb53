package app.transactiondetail;

import com.lorvaria.citizens.data.api.ApiResult;
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel;

import v7.g0_2;

/**
 * Puts the repository's result state back to ApiResult.None, dropping whatever outcome it held
 * from an earlier request.
 */
public final class ResetApiResultEffect extends y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final TransactionHistoryViewModel viewModel;

    public ResetApiResultEffect(TransactionHistoryViewModel transactionHistoryViewModel, w9.e_2 continuation) {
        super(2, continuation);
        viewModel = transactionHistoryViewModel;
    }

    @Override
    public final w9.e_2 create(Object value, w9.e_2 continuation) {
        return new ResetApiResultEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetApiResultEffect effect = (ResetApiResultEffect) create(scope, (w9.e_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.B0(result);
        // This writes the repository's state, not a copy held by the view model.
        viewModel.repository.getResultState().setValue(ApiResult.None.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
