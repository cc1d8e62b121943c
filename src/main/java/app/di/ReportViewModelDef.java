package app.di;

import app.garage.GarageViewModel;
import repository.BranchRepository;

/**
 * Registered under GarageViewModel, not a report type; builds it over the BranchRepository
 * registered in CoreModuleDefinitions.
 */
public final class ReportViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final ReportViewModelDef INSTANCE = new ReportViewModelDef();

    public ReportViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new GarageViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
