package main.ui

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import util.AppHelpers
import app.ads.AdmobManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.jalvazo.studio.key.connect.ui.garage.GarageActivity
import com.jalvazo.studio.key.connect.utils.Pref
import com.keyconnect.carremote.R

// The map screen's click and touch listeners (GarageMapFragment.onViewCreated).

/** Opens the paywall (the premium button, kind 0, the only kind the app uses). */
class PaywallClickListener(val kind: Int, private val fragment: GarageMapFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.startActivity(Intent(fragment.context, SubscriptionActivity::class.java))
}

/** Opens the paywall (the premium text over the blur). */
class OpenSubscriptionClickListener(private val fragment: GarageMapFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.startActivity(Intent(fragment.context, SubscriptionActivity::class.java))
}

/** Shows an interstitial ad, then opens the garage. */
class GarageClickAction(private val fragment: GarageMapFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AdmobManager.getInstance().getInterstitialAd().show(fragment.requireActivity()) {
            fragment.startActivity(Intent(fragment.context, GarageActivity::class.java))
        }
    }
}

/**
 * Centres the map on the stored vehicle, gated like the gas and parking buttons: the paywall
 * without premium, "add your first vehicle" without a vehicle.
 */
class MyCarLocateClickListener(private val fragment: GarageMapFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!BillingPref.INSTANCE.isPurchased) {
            fragment.startActivity(Intent(fragment.context, SubscriptionActivity::class.java))
            return
        }
        val location = Pref.INSTANCE.vehicleInfo?.vehicleLocation
        if (location == null) {
            fragment.context?.let { AppHelpers.showToast(it, R.string.add_your_first_vehicle) }
            return
        }
        fragment.googleMap?.let { map ->
            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            map.animateCamera(CameraUpdateFactory.zoomTo(15f))
        }
    }
}

/** Keeps touches on the blur from reaching the map under it. */
class ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?) = true
}
