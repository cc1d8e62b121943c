package listener;

import android.view.View;

import app.ads.AdmobManager;
import app.garage.OpenBranchAction;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

/**
 * A screen's click; kind 1 is the garage's add vehicle: the interstitial first, then brand
 * selection (OpenBranchAction).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                GarageActivity activity = (GarageActivity) owner;
                AdmobManager.Companion.getInstance().getInterstitialAd().show(activity, new OpenBranchAction(activity));
                break;
        }
    }
}
