package app.di;

import settings.SettingsViewModel;

/**
 * Distinct from SettingViewModel; q ignores its scope and parameters and builds SettingsViewModel
 * with no dependencies.
 */
public final class SettingsViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final SettingsViewModelDef INSTANCE = new SettingsViewModelDef();

    public SettingsViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new SettingsViewModel();
    }
}
