/*
 * invoke only forwards to create. create casts the scope and the parameters, rejects nulls, looks
 * up BranchRepository and wraps it in a new CompatibleVehicleViewModel. No parameter value reaches
 * the view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import compatible.vehicle.CompatibleVehicleViewModel;
import repository.BranchRepository;

/**
 * Registered under CompatibleVehicleViewModel, the compatible brands list's; builds it over the
 * BranchRepository from CoreModuleDefinitions.
 */
public final class CompatibleVehicleViewModelDef extends Lambda implements Function2 {
    public static final CompatibleVehicleViewModelDef INSTANCE = new CompatibleVehicleViewModelDef();

    public CompatibleVehicleViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // These checks fail with an exception naming the receiver or "it" when Koin passes null,
        // before any lookup runs.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier selects the unnamed BranchRepository definition; if it is not
        // registered, Koin throws and no view model is built.
        return new CompatibleVehicleViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
