package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import settings.SettingViewModel;

/**
 * Builds SettingViewModel (the settings screen's); it needs nothing from the scope or the
 * parameters.
 */
public final class SettingViewModelDef extends Lambda implements Function2 {
    public static final SettingViewModelDef INSTANCE = new SettingViewModelDef();

    public SettingViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return new SettingViewModel();
    }
}
