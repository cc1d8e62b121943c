package subscription.ui;

import android.view.View;

import app.garage.options.GarageOptionsDialogFragment;

/**
 * A sheet's click; kind 2 is the garage options' cancel: closes the sheet.
 */
public final class SheetCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SheetCancelClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((GarageOptionsDialogFragment) owner).dismiss();
                break;
        }
    }
}
