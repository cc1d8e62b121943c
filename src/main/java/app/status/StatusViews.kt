package app.status

import com.keyconnect.carremote.databinding.FragmentStatusBinding

// StatusUpdater's names for fragment_status's views.
internal val FragmentStatusBinding.tvName get() = tvModel
internal val FragmentStatusBinding.tvVin get() = tvVIN
internal val FragmentStatusBinding.tvFuelPercent get() = tvFuelNumberPercent
internal val FragmentStatusBinding.tvFuelRange get() = tvFuelNumberMi
internal val FragmentStatusBinding.fuelProgress get() = pbFuelLevel
internal val FragmentStatusBinding.tvFrontLeft get() = tvTireFrontLeft
internal val FragmentStatusBinding.tvFrontRight get() = tvTireFrontRight
internal val FragmentStatusBinding.tvBackLeft get() = tvTireBackLeft
internal val FragmentStatusBinding.tvBackRight get() = tvTireBackRight
internal val FragmentStatusBinding.tvOilLife get() = tvEngineOilLifeNumber
internal val FragmentStatusBinding.oilProgress get() = pbEngineOilLife
internal val FragmentStatusBinding.tvUpdated get() = tvTimeUpdateLogin
