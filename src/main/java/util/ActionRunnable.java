/*
 * Runnable posted to run later: type 1 shows the FoxApp ads dialog's close button, and any other
 * type does nothing.
 */
package util;

import app.ixroria.ui.FoxAppAdsDialog;

import android.view.View;

/**
 * A delayed action chosen by type: 1 shows the FoxApp dialog's close button.
 */
public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (type == 1) {
            FoxAppAdsDialog dialog = (FoxAppAdsDialog) target;
            // Skipped when the dialog has no binding, so a late run does not throw.
            if (dialog.binding != null) {
                dialog.binding.btnClose.setVisibility(View.VISIBLE);
            }
        }
    }
}
