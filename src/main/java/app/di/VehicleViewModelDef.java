package app.di;

import app.ui.listeners.CheckVehicleViewModel;
import repository.BranchRepository;

/**
 * Registered under CheckVehicleViewModel; builds it over BranchRepository, so CoreModule must be
 * loaded with ServiceModule.
 */
public final class VehicleViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final VehicleViewModelDef INSTANCE = new VehicleViewModelDef();

    public VehicleViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new CheckVehicleViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
