package app.di;

import app.ui.branch.SelectBranchViewModel;
import repository.BranchRepository;

/**
 * Registered in ServiceModuleDefinitions under SelectBranchViewModel, a class not named after this
 * one; builds it over the resolved BranchRepository.
 */
public final class JourneyViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final JourneyViewModelDef INSTANCE = new JourneyViewModelDef();

    public JourneyViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new SelectBranchViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
