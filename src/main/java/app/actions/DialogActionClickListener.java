/*
 * Handles dialog and screen buttons, with behaviour picked by kind. Kind 0 runs a confirm callback
 * and closes the shared confirm dialog. Kind 1 shows an interstitial ad, handing it an
 * OpenBranchSelection for the fragment. Any other value goes back from a tutorials screen. The
 * target must match the kind, because each case casts it.
 */
package app.actions;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.ads.AdmobManager;
import app.key.ui.KeyFragment;
import app.key.ui.OpenBranchSelection;

import androidx.appcompat.app.AppCompatDialog;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener {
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
                    Function0 handlerOk = (Function0) target;
                    handlerOk.invoke();
                    // The dialog lives in a static field of AppHelpers. It is dismissed after the
                    // handler runs, then cleared so no stale dialog reference remains.
                    AppCompatDialog dialog = util.AppHelpers.confirmDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    util.AppHelpers.confirmDialog = null;
                    return;
                }
            case 1:
                {
                    KeyFragment fragment = (KeyFragment) target;
                    // The AdmobManager singleton is created lazily the first time either ad path
                    // runs.
                    if (AdmobManager.instance == null) {
                        AdmobManager.instance = new AdmobManager();
                    }
                    AdmobManager manager = AdmobManager.instance;
                    manager.getInterstitialAd().show(fragment.requireActivity(), new OpenBranchSelection(fragment));
                    return;
                }
            default:
                {
                    // Reached for every kind other than 0 and 1, for example 2. The target must
                    // then be a TutorialsActivity or the cast throws.
                    ComponentActivity activity = (TutorialsActivity) target;
                    activity.onBackPressed();
                    return;
                }
        }
    }

    public DialogActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
