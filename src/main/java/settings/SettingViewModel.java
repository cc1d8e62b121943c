/*
 * Settings view model that adds nothing to BaseViewModel; the fragment observes its premiumState.
 */
package settings;

import app.viewmodel.BaseViewModel;

public final class SettingViewModel extends BaseViewModel {
}
