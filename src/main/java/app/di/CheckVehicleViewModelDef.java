/*
 * A two-argument Koin definition. invoke forwards to create, which casts its arguments to Scope
 * and ParametersHolder, checks them, resolves BranchRepository from the scope and returns a new
 * CheckVehicleViewModel on each call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.ui.listeners.CheckVehicleViewModel;
import repository.BranchRepository;

/**
 * Registered under CheckVehicleViewModel; builds it over BranchRepository, so CoreModule must be
 * loaded with ServiceModule.
 */
public final class CheckVehicleViewModelDef extends Lambda implements Function2 {
    public static final CheckVehicleViewModelDef INSTANCE = new CheckVehicleViewModelDef();

    public CheckVehicleViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // Either argument being null throws here, before anything is resolved. The parameters are
        // not used beyond this check.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so it takes the default BranchRepository
        // binding; Koin throws if none is registered.
        return new CheckVehicleViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
