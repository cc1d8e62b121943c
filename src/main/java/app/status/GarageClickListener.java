/*
 * Reuses or creates the shared AdmobManager, takes its interstitial manager and calls show with
 * the activity and OpenGarageAction.
 */
package app.status;

import android.view.View;

import app.ads.AdmobManager;
import app.ads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shows an interstitial ad, then opens the garage.
public final class GarageClickListener implements Function1<View, Unit> {

    public final CarStatusFragment fragment;

    public GarageClickListener(CarStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        // Creates the shared manager on first use when no earlier caller has set it.
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager manager = AdmobManager.instance;
        InterstitialAdManager interstitialAd = manager.getInterstitialAd();
        CarStatusFragment fragment = this.fragment;
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        interstitialAd.show(fragment.requireActivity(), new OpenGarageAction(fragment));
        return Unit.INSTANCE;
    }
}
