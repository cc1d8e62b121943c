package splash

import androidx.lifecycle.ViewModel

/** The splash screen's view model (ServiceModuleDefinitions registers it); the screen reads nothing from it. */
class SplashViewModel : ViewModel()
