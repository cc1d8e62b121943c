package app.di;

import repository.BranchRepository;
import app.vehicle.ui.SelectVehicleViewModel;

/**
 * Registered under SelectVehicleViewModel in ServiceModuleDefinitions; each call of q builds a new
 * one over the resolved BranchRepository.
 */
public final class TripViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final TripViewModelDef INSTANCE = new TripViewModelDef();

    public TripViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new SelectVehicleViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
