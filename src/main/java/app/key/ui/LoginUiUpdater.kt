/*
 * Renders each emitted vehicle-info value into the key screen. A null value shows only the
 * no-login panel, and any other value shows only the login panel. That panel is filled with make,
 * model and year, range, odometer, a ten-icon fuel gauge and the time since the last update. The
 * image preview is refreshed on every emission, null included, before any field is written.
 */
package app.key.ui

import android.view.View
import com.keyconnect.carremote.databinding.FragmentKeyBinding
import app.util.elapsedSinceUpdate
import app.util.formatValue
import app.vehicle.model.VehicleInfo
import com.keyconnect.carremote.R
import kotlinx.coroutines.flow.FlowCollector

class LoginUiUpdater(
    private val binding: FragmentKeyBinding,
    private val fragment: KeyFragment
) : FlowCollector<VehicleInfo?> {

    override suspend fun emit(info: VehicleInfo?) {
        // The two panels take opposite visibility, so exactly one is shown for any value.
        binding.clNoLogin.visibility = if (info == null) View.VISIBLE else View.GONE
        binding.clLogin.visibility = if (info != null) View.VISIBLE else View.GONE

        fragment.updateImagePreview()

        if (info != null) {
            binding.tvModel.text = info.make
            binding.tvYear.text = "${info.model} ${info.year}"

            // Range and odometer stay null when fuel or odometer is missing, and are handed to
            // formatValue as they are.
            formatValue(info.fuel?.range).also {
                binding.tvRangeValue.text = it
            }

            formatValue(info.odometer?.distance).also {
                binding.tvOdometerValue.text = it
            }

            val percentage = info.fuel?.percentRemaining
            // Example: 0.47 becomes 4.7, which truncates to 4, so four icons are full. A missing
            // fuel or percentage gives 0, so all ten icons are empty.
            val fuelLevel = percentage?.times(10)?.toInt() ?: 0

            // The fuel gauge icons are taken from the fragment's current binding
            val fragmentBinding = fragment.binding
            for ((index, view) in listOf(
                fragmentBinding.imgFuel1, fragmentBinding.imgFuel2, fragmentBinding.imgFuel3, fragmentBinding.imgFuel4, fragmentBinding.imgFuel5,
                fragmentBinding.imgFuel6, fragmentBinding.imgFuel7, fragmentBinding.imgFuel8, fragmentBinding.imgFuel9, fragmentBinding.imgFuel10
            ).withIndex()) {
                // Index runs 0 to 9, so the icons with index below fuelLevel are full and the rest
                // are empty.
                view.setImageResource(if (index < fuelLevel) R.drawable.ic_fuel_full else R.drawable.ic_fuel_empty)
            }

            // The elapsed time comes from elapsedSinceUpdate, not from info. requireContext throws
            // if the fragment is no longer attached.
            binding.tvUpdate.text =
                fragment.requireContext().resources.getString(R.string.updated_from_vehicle_s_ago, elapsedSinceUpdate())
        }
    }
}
