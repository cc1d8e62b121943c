/*
 * Handles a click with one of two actions, chosen by kind. Kind 0 sends a back press to the check
 * vehicle activity. Any other kind works on a GarageMapFragment: subscribers get a map camera
 * reset, and everyone else is sent to the subscription screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import main.ui.GarageMapFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goes back from the check vehicle screen, or resets the map camera for subscribers and opens the subscription screen otherwise
 * */
public final class MapBillingClickListener implements View.OnClickListener {

    /**
     * 0 expects a CheckVehicleActivity as target, and any other value expects a GarageMapFragment.
     */
    public final int kind;
    public final Object target;

    public MapBillingClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CheckVehicleActivity activity = (CheckVehicleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default: {
                GarageMapFragment fragment = (GarageMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The purchase flag is read on every click, so a change to it takes effect on the
                // next tap.
                if (BillingPref.INSTANCE.isPurchased()) {
                    GoogleMap googleMap = fragment.googleMap;
                    // When the map is not ready yet, a subscriber's click does nothing.
                    if (googleMap != null) {
                        // The camera jumps to latitude 0 and longitude 0, and then zoom level 0 is
                        // animated, which shows the widest view of the map.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(0, 0D)));
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(0));
                    }
                } else {
                    // Non-subscribers are sent to the subscription screen, whatever the state of
                    // the map.
                    fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                }
                break;
            }
        }
    }
}
