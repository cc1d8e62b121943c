package device

import androidx.lifecycle.ViewModel

/** Registered in ServiceModuleDefinitions (DeviceViewModelDef); no screen reads anything from it. */
class DeviceViewModel : ViewModel()
