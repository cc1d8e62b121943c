/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package account;

import app.viewmodel.BaseViewModel;

public final class ServicesAccountViewModel extends BaseViewModel {}
