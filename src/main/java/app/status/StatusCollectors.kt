package app.status

import android.view.View
import util.AppHelpers
import app.util.elapsedSinceUpdate
import app.util.formatValue
import app.vehicle.model.VehicleInfo
import app.ui.ActivityHelpers
import com.jalvazo.studio.key.connect.utils.Pref
import com.keyconnect.carremote.R
import com.keyconnect.carremote.databinding.FragmentStatusBinding
import kotlin.coroutines.Continuation
import state.ConnectState

// The status screen's flow collectors (CarStatusFragment.onViewCreated). Each takes the caller's
// continuation argument last, which is always null and unused.

/** Premium hides the premium button and the banner. */
class PurchaseStateAction(private val binding: FragmentStatusBinding, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        binding.imgPremium.visibility = if (premium) View.GONE else View.VISIBLE
        binding.adsBanner.visibility = if (premium) View.GONE else View.VISIBLE
    }
}

/** Draws the stored vehicle, or the no-vehicle panel. */
class VehicleInfoAction(
    private val binding: FragmentStatusBinding,
    private val fragment: CarStatusFragment,
    continuation: Continuation<*>?
) : suspend (VehicleInfo?) -> Unit {
    override suspend fun invoke(info: VehicleInfo?) = StatusUpdater(binding, fragment).update(info)
}

/** Shows how long ago the vehicle's data was fetched. */
class LastUpdateAction(
    private val binding: FragmentStatusBinding,
    private val fragment: CarStatusFragment,
    continuation: Continuation<*>?
) : suspend (Long) -> Unit {
    override suspend fun invoke(time: Long) {
        binding.tvTimeUpdateLogin.text = fragment.getString(R.string.updated_from_vehicle_s_ago, elapsedSinceUpdate())
    }
}

/** Redraws the odometer and the tyre pressures in the chosen units. */
class MetricUnitAction(private val binding: FragmentStatusBinding, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(metric: Boolean) {
        val info = Pref.INSTANCE.vehicleInfo ?: return
        binding.tvOdometer.text = formatValue(info.odometer?.distance)
        binding.tvTireFrontLeft.text = formatPressure(info.tirePressure?.frontLeft)
        binding.tvTireFrontRight.text = formatPressure(info.tirePressure?.frontRight)
        binding.tvTireBackLeft.text = formatPressure(info.tirePressure?.backLeft)
        binding.tvTireBackRight.text = formatPressure(info.tirePressure?.backRight)
    }
}

/** Redraws the fuel range in the chosen units. */
class FuelUnitAction(private val fragment: CarStatusFragment, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(metric: Boolean) {
        val info = Pref.INSTANCE.vehicleInfo ?: return
        fragment.binding.value.tvFuelNumberMi.text = formatValue(info.fuel?.range)
    }
}

/** A status refresh: progress while it runs, an error message when it fails. */
class CarStatusAction(private val fragment: CarStatusFragment, continuation: Continuation<*>?) : suspend (ConnectState<VehicleInfo>?) -> Unit {
    override suspend fun invoke(state: ConnectState<VehicleInfo>?) {
        when (state) {
            is ConnectState.Loading -> ActivityHelpers.showProgress(fragment.requireActivity())
            is ConnectState.Failure -> {
                fragment.hideProgress()
                AppHelpers.showToast(fragment.requireContext(), R.string.error)
            }
            is ConnectState.Success -> fragment.hideProgress()
            else -> {}
        }
    }
}

/** A tyre pressure from the backend (kPa) in the chosen units: "235.0 kPa", or "34.1 psi" when metric is off. */
fun formatPressure(value: Double?): String {
    if (value == null) return "--"
    return if (Pref.INSTANCE.isMetric) "%.1f kPa".format(value) else "%.1f psi".format(value * 0.145038)
}
