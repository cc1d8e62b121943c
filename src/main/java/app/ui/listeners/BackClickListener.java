package app.ui.listeners;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.google.android.gms.internal.ads.k1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands its activity to k1_2.d on every click. This is the same call AdClickListener makes for
 * kind 0.
 */
public final class BackClickListener implements View.OnClickListener {

    public final CheckVehicleActivity activity;

    public BackClickListener(CheckVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckVehicleActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        k1_2.d(this$0);

    }
}
