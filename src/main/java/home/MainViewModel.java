package home;

import androidx.lifecycle.ViewModel;

/** The main screen's view model; it holds no state of its own. */
public final class MainViewModel extends ViewModel {
}
