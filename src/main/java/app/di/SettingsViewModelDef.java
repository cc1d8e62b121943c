/*
 * Supplies a new SettingsViewModel each time the service module's factory for that class is
 * resolved.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.SettingsViewModel;

/**
 * Distinct from SettingViewModel; create ignores its scope and parameters and builds SettingsViewModel
 * with no dependencies.
 */
public final class SettingsViewModelDef extends Lambda implements Function2 {
    public static final SettingsViewModelDef INSTANCE = new SettingsViewModelDef();

    public SettingsViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this view model can be built even before any core
        // or network singleton exists.
        return new SettingsViewModel();
    }
}
