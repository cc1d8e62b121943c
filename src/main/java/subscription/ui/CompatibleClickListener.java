package subscription.ui;

import android.view.View;

import app.ads.AdmobManager;
import app.status.CarStatusFragment;
import app.status.OpenCompatibleVehicleAction;

/**
 * Shows an interstitial ad, then opens the compatible brands (CompatibleVehicleActivity) from the
 * status screen (kind 1, the only kind the app uses).
 */
public final class CompatibleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CompatibleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CarStatusFragment fragment = (CarStatusFragment) target;
        AdmobManager.Companion.getInstance().getInterstitialAd().show(fragment.requireActivity(), new OpenCompatibleVehicleAction(fragment));
    }
}
