package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.BranchRepository;
import app.vehicle.ui.SelectVehicleViewModel;

/**
 * Registered under SelectVehicleViewModel in ServiceModuleDefinitions; each call of q builds a new
 * one over the resolved BranchRepository.
 */
public final class TripViewModelDef extends Lambda implements Function2 {
    public static final TripViewModelDef INSTANCE = new TripViewModelDef();

    public TripViewModelDef() {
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
        return new SelectVehicleViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
