package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.ui.branch.SelectBranchViewModel;
import repository.BranchRepository;

/**
 * Registered in ServiceModuleDefinitions under SelectBranchViewModel, a class not named after this
 * one; builds it over the resolved BranchRepository.
 */
public final class JourneyViewModelDef extends Lambda implements Function2 {
    public static final JourneyViewModelDef INSTANCE = new JourneyViewModelDef();

    public JourneyViewModelDef() {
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
        return new SelectBranchViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
