/*
 * Handles a click with one of three actions, chosen by kind. Kind 0 shows an interstitial ad and
 * then passes the callback that opens the compatible vehicle screen. Kind 1 runs the gas station
 * search on the map fragment for subscribers who have a saved vehicle. Any other kind sends a back
 * press to a WebViewActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import util.AppHelpers;

import app.ads.AdmobManager;
import main.ui.GarageMapFragment;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;
import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * All common clicks
 * */
public final class VehicleMenuClickListener implements View.OnClickListener {

    /**
     * 0 expects a CheckVehicleActivity as target and 1 a GarageMapFragment. Any other value
     * expects a WebViewActivity, and a mismatched target fails at the cast.
     */
    public final int kind;
    public final Object target;

    public VehicleMenuClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CheckVehicleActivity activity = (CheckVehicleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The AdmobManager is created on first use and stored in the shared static field.
                if (AdmobManager.instance == null) {
                    AdmobManager.instance = new AdmobManager();
                }
                AdmobManager admobManager = AdmobManager.instance;
                Intrinsics.checkNotNull(admobManager);
                // The NavigateCompatibleLambda is passed as the callback argument of the
                // interstitial's show call.
                admobManager.getInterstitialAd().show(activity, new NavigateCompatibleLambda(activity));

                break;
            }
            case 1: {
                GarageMapFragment fragment = (GarageMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The subscription check comes first, so non-subscribers reach the subscription
                // screen whether or not a vehicle is saved.
                if (BillingPref.INSTANCE.isPurchased()) {
                    // Unlike the parking search, this branch calls openInGoogleMaps without first
                    // checking that googleMap is set.
                    if (Pref.INSTANCE.getVehicleInfo() != null) {
                        fragment.openInGoogleMaps("gas station");
                    } else {
                        Context context = fragment.getContext();
                        // The message is skipped when the fragment has no context.
                        if (context != null) {
                            AppHelpers.showToast(context, R.string.add_your_first_vehicle);
                        }
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                }
                break;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The back press goes to the web view activity itself, so how it is handled is up
                // to that activity.
                activity.onBackPressed();
                break;
            }
        }
    }
}
