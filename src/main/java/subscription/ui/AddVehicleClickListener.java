package subscription.ui;

import android.view.View;

import app.ads.AdmobManager;
import app.status.CarStatusFragment;
import app.status.OpenBranchAction;

/**
 * Shows an interstitial ad, then opens the brand selection (SelectBranchActivity) from the status
 * screen (kind 3, the only kind the app uses).
 */
public final class AddVehicleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public AddVehicleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CarStatusFragment fragment = (CarStatusFragment) target;
        AdmobManager.Companion.getInstance().getInterstitialAd().show(fragment.requireActivity(), new OpenBranchAction(fragment));
    }
}
