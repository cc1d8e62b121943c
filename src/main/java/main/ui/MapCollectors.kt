package main.ui

import android.view.View
import app.util.formatValue
import app.vehicle.model.VehicleLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jalvazo.studio.key.connect.utils.Pref
import com.keyconnect.carremote.R
import com.keyconnect.carremote.databinding.FragmentMapBinding
import app.vehicle.model.VehicleInfo

// The map screen's flow collectors (GarageMapFragment.onViewCreated).

/** Premium lifts the blur and its premium text off the map. */
class PremiumVisibilityCoroutine(private val binding: FragmentMapBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        binding.rlBlur.visibility = if (premium) View.GONE else View.VISIBLE
        binding.tvPremium.visibility = if (premium) View.GONE else View.VISIBLE
    }
}

/** Keeps a ready map on the vehicle when its stored location changes. */
class VehicleLocationCoroutine(private val fragment: GarageMapFragment) : suspend (VehicleLocation?) -> Unit {
    override suspend fun invoke(location: VehicleLocation?) {
        if (location == null) return
        fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }
}

/** Names the stored vehicle on the navigation card, or asks for one. */
class VehicleNameCoroutine(private val binding: FragmentMapBinding, private val fragment: GarageMapFragment) : suspend (VehicleInfo?) -> Unit {
    override suspend fun invoke(info: VehicleInfo?) {
        binding.tvMake.text = if (info == null) fragment.getString(R.string.add_your_first_vehicle) else "${info.make} ${info.model}"
    }
}

/** Shows the vehicle's fuel range in the chosen units. */
class FuelRangeCoroutine(private val binding: FragmentMapBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(metric: Boolean) {
        binding.tvDistance.text = formatValue(Pref.INSTANCE.vehicleInfo?.fuel?.range)
    }
}
