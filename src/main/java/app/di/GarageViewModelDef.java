/*
 * A Koin definition whose invoke delegates to create. create casts and null-checks its two
 * arguments, then builds a GarageViewModel over the BranchRepository resolved from the scope, with
 * a new instance on every call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.garage.GarageViewModel;
import repository.BranchRepository;

/**
 * Registered under GarageViewModel, the garage list's; builds it over the BranchRepository
 * registered in CoreModuleDefinitions.
 */
public final class GarageViewModelDef extends Lambda implements Function2 {
    public static final GarageViewModelDef INSTANCE = new GarageViewModelDef();

    public GarageViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // A null scope or parameters throws before the repository lookup. The parameters are
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup has no qualifier and no parameters. A missing BranchRepository binding makes
        // Koin throw here.
        return new GarageViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
