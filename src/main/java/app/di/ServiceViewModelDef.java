package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.BranchRepository;
import tutorials.TutorialsViewModel;

/**
 * Registered under TutorialsViewModel, not a service type; builds it over the BranchRepository
 * from CoreModuleDefinitions.
 */
public final class ServiceViewModelDef extends Lambda implements Function2 {
    public static final ServiceViewModelDef INSTANCE = new ServiceViewModelDef();

    public ServiceViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return q(scope, parametersHolder);
    }

    public final Object q(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TutorialsViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
