package app.ui.listeners;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import app.ui.ActivityHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the keyboard (ActivityHelpers.hideKeyboard) on every click. This is the same call DismissClickListener makes for
 * kind 0.
 */
public final class HideKeyboardClickListener implements View.OnClickListener {

    public final CheckVehicleActivity activity;

    public HideKeyboardClickListener(CheckVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckVehicleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityHelpers.hideKeyboard(activity);

    }
}
