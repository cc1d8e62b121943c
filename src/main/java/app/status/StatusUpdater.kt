/*
 * Fills the status screen's views from one vehicle snapshot. update either shows the login prompt
 * or writes model, VIN, odometer, fuel, tire pressures, oil life and time since the last update
 * into the binding. Missing sub-records show the N/A string, and their progress bars fall back to
 * zero.
 */
package app.status

import android.view.View
import app.util.elapsedSinceUpdate
import app.util.formatValue
import com.keyconnect.carremote.databinding.FragmentStatusBinding
import app.vehicle.model.VehicleInfo
import com.keyconnect.carremote.R
import kotlinx.coroutines.delay

class StatusUpdater(
    private val binding: FragmentStatusBinding,
    private val fragment: CarStatusFragment
){
    // shows the given vehicle info, or the login prompt when there is none
    suspend fun update(vehicleInfo: VehicleInfo?) {
        // Suspends for 100 ms before touching any view, so update must be called from a coroutine.
        delay(100)

        with(binding) {
            clNoLogin.visibility = if (vehicleInfo == null) View.VISIBLE else View.GONE
            clLogin.visibility = if (vehicleInfo == null) View.GONE else View.VISIBLE
            // With no vehicle the detail fields keep their previous text; they are only hidden.
            if (vehicleInfo == null) return
            tvModel.text = "${vehicleInfo.make} ${vehicleInfo.model} ${vehicleInfo.year}"
            tvVIN.text = vehicleInfo.vin ?: fragment.getString(R.string.na)
            tvOdometer.text = formatValue(vehicleInfo.odometer?.distance)
            // The fraction is scaled and truncated, e.g. 0.456 gives 45; a null fuel record gives
            // 0 for the bar while the text shows N/A.
            val fuelPercent = ((vehicleInfo.fuel?.percentRemaining ?: 0.0) * 100).toInt()
            tvFuelNumberPercent.text =
                if (vehicleInfo.fuel == null) fragment.getString(R.string.na) else fuelPercent.toString()

            tvFuelNumberMi.text = formatValue(vehicleInfo.fuel?.range)
            pbFuelLevel.progress = fuelPercent

            tvTireFrontLeft.text = formatPressure(vehicleInfo.tirePressure?.frontLeft)
            tvTireFrontRight.text = formatPressure(vehicleInfo.tirePressure?.frontRight)
            tvTireBackRight.text = formatPressure(vehicleInfo.tirePressure?.backRight)
            tvTireBackLeft.text = formatPressure(vehicleInfo.tirePressure?.backLeft)

            val oilLife = ((vehicleInfo.engineOil?.lifeRemaining ?: 0.0) * 100).toInt()
            tvEngineOilLifeNumber.text = if (vehicleInfo.engineOil == null) fragment.getString(R.string.na) else oilLife.toString()
            pbEngineOilLife.progress = oilLife

            tvTimeUpdateLogin.text = fragment.requireActivity().resources.getString(
                R.string.updated_from_vehicle_s_ago,
                elapsedSinceUpdate()
            )
        }
    }
}
