package app.key.ui

import app.databinding.FragmentKeyBinding

suspend fun KeyFragment.LoginStateCollector(
    viewModel: KeyViewModel,
    binding: FragmentKeyBinding,
    fragment: KeyFragment
) {
    // Suspends until the flow completes; every emitted value goes through one LoginUiUpdater.
    viewModel.vehicleInfoFlow.collect(
        LoginUiUpdater(binding, fragment)
    )
}
