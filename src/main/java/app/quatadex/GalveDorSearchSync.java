package app.quatadex;

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel;

import t0.g1_2;
import t0.k3_2;
import v7.g0_2;

public final class GalveDorSearchSync extends y9.i_2 implements fa.e_2 {
    public final k3_2 $filterFlow;
    public final GalveDorViewModel $viewModel;
    public final g1_2 $queryFlow;

    public GalveDorSearchSync(GalveDorViewModel galveDorViewModel, g1_2 queryFlow, k3_2 filterFlow, w9.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = galveDorViewModel;
        this.$queryFlow = queryFlow;
        this.$filterFlow = filterFlow;
    }

    @Override
    public final w9.e_2 create(Object obj, w9.e_2 continuation) {
        g1_2 text = this.$queryFlow;
        k3_2 filter = this.$filterFlow;
        return new GalveDorSearchSync(this.$viewModel, text, filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns Unit after it has fully run.
        GalveDorSearchSync sync = (GalveDorSearchSync) create((qa.z_2) obj, (w9.e_2) obj2);
        s9.k_2 unit = s9.k_2.a;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        g0_2.B0(obj);
        // Acts only when queryFlow holds an empty string. It then searches with filterFlow's value
        // and an empty second argument. Otherwise nothing happens.
        if (y7.m_2.b((String) this.$queryFlow.getValue(), "")) {
            String query = (String) this.$filterFlow.getValue();
            this.$viewModel.searchTrash(query, "");
        }
        return s9.k_2.a;
    }
}
