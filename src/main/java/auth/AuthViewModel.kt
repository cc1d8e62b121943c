package auth

import androidx.lifecycle.ViewModel

/** Registered in ServiceModuleDefinitions; no screen reads anything from it. */
class AuthViewModel : ViewModel()
