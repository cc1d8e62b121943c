/*
 * Supplies a new DeviceViewModel each time the service module's factory for that class is
 * resolved.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import device.DeviceViewModel;

/**
 * Has no dependencies: create ignores its scope and parameters and builds DeviceViewModel directly.
 */
public final class DeviceViewModelDef extends Lambda implements Function2 {
    public static final DeviceViewModelDef INSTANCE = new DeviceViewModelDef();

    public DeviceViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // Both checks only reject null arguments from Koin. Neither value is used afterwards, so
        // this view model needs no other module to be loaded.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceViewModel();
    }
}
