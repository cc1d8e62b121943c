package app.ui.listeners;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import app.ui.ActivityHelpers;

import kotlin.Unit;

import rating.RatingDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the keyboard on the check vehicle screen, or dismisses the rating dialog and runs its dismiss
 * callback
 * */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * 0 expects a CheckVehicleActivity, and any other value expects a RatingDialogFragment. The
     * wrong type throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CheckVehicleActivity activity = (CheckVehicleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityHelpers.hideKeyboard(activity);
                break;
            }
            default: {
                RatingDialogFragment fragment = (RatingDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dismiss call comes before the callback. A null dismissCallback is skipped, so the
                // dialog closes without it.
                fragment.dismiss();
                Function0<Unit> callback = fragment.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
}
