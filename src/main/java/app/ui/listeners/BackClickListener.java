package app.ui.listeners;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import app.ui.ActivityHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands its activity to ActivityHelpers.hideKeyboard on every click. This is the same call AdClickListener makes for
 * kind 0.
 */
public final class BackClickListener implements View.OnClickListener {

    public final CheckVehicleActivity activity;

    public BackClickListener(CheckVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckVehicleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityHelpers.hideKeyboard(activity);

    }
}
