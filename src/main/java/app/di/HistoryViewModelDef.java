package app.di;

import compatible.vehicle.CompatibleVehicleViewModel;
import repository.BranchRepository;

/**
 * Registered under CompatibleVehicleViewModel, not a history type; builds it over the
 * BranchRepository from CoreModuleDefinitions.
 */
public final class HistoryViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final HistoryViewModelDef INSTANCE = new HistoryViewModelDef();

    public HistoryViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new CompatibleVehicleViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
