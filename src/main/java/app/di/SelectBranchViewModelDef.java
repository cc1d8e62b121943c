/*
 * invoke hands its arguments to create, which casts them to Scope and ParametersHolder and checks
 * both for null. It then resolves BranchRepository and returns a new SelectBranchViewModel over
 * it. Nothing from the parameters is passed on.
 */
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
 * Registered in ServiceModuleDefinitions under SelectBranchViewModel, the brand selection
 * screen's; builds it over the resolved BranchRepository.
 */
public final class SelectBranchViewModelDef extends Lambda implements Function2 {
    public static final SelectBranchViewModelDef INSTANCE = new SelectBranchViewModelDef();

    public SelectBranchViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // Throws on a null scope or parameters, so a bad call fails before any lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are given, so Koin returns the unnamed BranchRepository
        // binding, or throws if it has none.
        return new SelectBranchViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
