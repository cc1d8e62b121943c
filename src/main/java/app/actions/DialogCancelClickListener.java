/*
 * Handles the cancel-side buttons, with behaviour picked by kind. Kind 0 runs a cancel callback
 * and closes the shared confirm dialog held in AppHelpers. Any other kind shows the interstitial
 * ad for a KeyFragment, handing it an OpenCompatibleVehicles for that fragment.
 */
package app.actions;

import android.view.View;

import app.ads.AdmobManager;
import app.key.ui.KeyFragment;
import app.key.ui.OpenCompatibleVehicles;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DialogCancelClickListener implements View.OnClickListener {
    // Selects which action this listener runs.
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function0 handlerCancel = (Function0) target;
                    handlerCancel.invoke();
                    // Same order as the confirm path: callback first, then dismiss. The static
                    // reference is then set to null so a later dialog starts from an empty slot.
                    AppCompatDialog dialog = util.AppHelpers.confirmDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    util.AppHelpers.confirmDialog = null;
                    return;
                }
            default:
                {
                    // Every nonzero kind lands here, so the target must be a KeyFragment or the
                    // cast throws.
                    KeyFragment fragment = (KeyFragment) target;
                    if (AdmobManager.instance == null) {
                        AdmobManager.instance = new AdmobManager();
                    }
                    AdmobManager manager = AdmobManager.instance;
                    manager.getInterstitialAd().show(fragment.requireActivity(), new OpenCompatibleVehicles(fragment));
                    return;
                }
        }
    }

    public DialogCancelClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
