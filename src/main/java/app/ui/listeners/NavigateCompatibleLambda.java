package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

import nb.m_2;

import xb.a_2;

import yb.i_2;

/**
 * Open Compatible vehicle screen
 * */
public final class NavigateCompatibleLambda extends i_2 implements a_2 {

    public final CheckVehicleActivity target;

    public NavigateCompatibleLambda(CheckVehicleActivity activity) {
        super(0);
        target = activity;
    }

    /**
     * VehicleMenuClickListener passes this as the interstitial callback. It starts
     * CompatibleVehicleActivity with the stored activity as the context.
     */
    @Override
    public final Object b() {
        Context context = target;
        context.startActivity(new Intent(context, CompatibleVehicleActivity.class));
        return m_2.a;
    }
}
