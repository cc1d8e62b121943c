package app.di;

import repository.BranchRepository;
import tutorials.TutorialsViewModel;

/**
 * Registered under TutorialsViewModel, not a service type; builds it over the BranchRepository
 * from CoreModuleDefinitions.
 */
public final class ServiceViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final ServiceViewModelDef INSTANCE = new ServiceViewModelDef();

    public ServiceViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new TutorialsViewModel((BranchRepository) viewModel.a(null, yb.t_2.a(BranchRepository.class), null));
    }
}
