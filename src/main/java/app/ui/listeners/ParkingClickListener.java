/*
 * Handles a click with one of two actions, chosen by kind. Kind 0 shows a dialog about finding the
 * VIN. Any other kind runs the parking search on the map fragment, and that path checks the
 * subscription flag, then whether a vehicle is saved, then whether the map is ready.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import util.AppHelpers;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;

import main.ui.GarageMapFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open maps by clicked type if it was subscribed, otherwise show billing
 * */
public final class ParkingClickListener implements View.OnClickListener {

    /**
     * 0 expects a CheckVehicleActivity as target, and any other value expects a GarageMapFragment.
     */
    public final int kind;
    public final Object target;

    public ParkingClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CheckVehicleActivity activity = (CheckVehicleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The trailing 24 is passed unchanged to showInfoDialog, the same value the
                // compatibility result dialog passes.
                AppHelpers.showInfoDialog(
                        activity,
                        R.drawable.ic_check_compatible_information,
                        R.string.find_you_vin_code,
                        R.string.check_compatible_text_description,
                        24
                );
                break;
            }
            default: {
                GarageMapFragment fragment = (GarageMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (BillingPref.INSTANCE.isPurchased()) {
                    // The saved vehicle is read from Pref on each click, so adding a vehicle
                    // enables the search without rebuilding the listener.
                    if (Pref.INSTANCE.getVehicleInfo() != null) {
                        // With a vehicle saved but no map yet, the click does nothing: no search,
                        // no message and no subscription screen.
                        if (fragment.googleMap != null) {
                            fragment.openInGoogleMaps("parking");
                        }
                    } else {
                        // Without a vehicle the message is shown only when the fragment has a
                        // context.
                        Context context = fragment.getContext();
                        if (context != null) {
                            AppHelpers.showToast(context, R.string.add_your_first_vehicle);
                        }
                    }
                } else {
                    // Non-subscribers go to the subscription screen before the vehicle or map
                    // checks run.
                    fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                }
                break;
            }
        }
    }
}
