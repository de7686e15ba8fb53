/*
 * Coroutine block that runs the view model's trash search with the filter state's value and an
 * empty second argument, but only while the query state holds the empty string. For any other
 * query it does nothing. create rebuilds it with the same three values, and invoke runs the body
 * at once and returns Unit.
 */
package app.quatadex;

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class GalveDorSearchSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $filterFlow;
    public final GalveDorViewModel $viewModel;
    public final MutableState $queryFlow;

    public GalveDorSearchSync(GalveDorViewModel galveDorViewModel, MutableState queryFlow, State filterFlow, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = galveDorViewModel;
        this.$queryFlow = queryFlow;
        this.$filterFlow = filterFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalveDorSearchSync(this.$viewModel, this.$queryFlow, this.$filterFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalveDorSearchSync sync = (GalveDorSearchSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Intrinsics.areEqual is null-safe, so a null query counts as non-empty and skips the
        // search. A non-String value makes the cast throw.
        if (Intrinsics.areEqual((String) this.$queryFlow.getValue(), "")) {
            String query = (String) this.$filterFlow.getValue();
            // The filter value is passed on as read, including null.
            this.$viewModel.searchTrash(query, "");
        }
        return Unit.INSTANCE;
    }
}
