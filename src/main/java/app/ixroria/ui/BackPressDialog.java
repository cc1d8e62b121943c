/*
 * A plain dialog whose Back key runs the owner's onClose callback, when set, and then dismisses
 * itself; this works even though FoxAppAdsDialog makes it non-cancelable, since the override skips
 * the default cancel handling.
 */
package app.ixroria.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressDialog extends Dialog {
    public final FoxAppAdsDialog owner;

    public BackPressDialog(FoxAppAdsDialog foxAppAdsDialog, FragmentActivity activity) {
        super(activity);
        this.owner = foxAppAdsDialog;
    }

    @Override
    public final void onBackPressed() {
        Function0<Unit> onClose = owner.onClose;
        if (onClose != null) {
            onClose.invoke();
        }
        dismiss();
    }
}
