package settings;

import androidx.lifecycle.ViewModel;

/**
 * Registered in ServiceModuleDefinitions (SettingsViewModelDef), apart from SettingViewModel; no
 * screen reads anything from it.
 */
public final class SettingsViewModel extends ViewModel {
}
