/*
 * Opens the compatible vehicle screen from the check vehicle activity when invoked, and returns
 * Unit.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;
import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Open Compatible vehicle screen
 * */
public final class NavigateCompatibleLambda extends Lambda implements Function0 {

    public final CheckVehicleActivity target;

    public NavigateCompatibleLambda(CheckVehicleActivity activity) {
        super(0);
        target = activity;
    }

    @Override
    public final Object invoke() {
        // The activity serves both as the Context that starts the screen and as the source
        // component of the Intent.
        Context context = target;
        context.startActivity(new Intent(context, CompatibleVehicleActivity.class));
        return Unit.INSTANCE;
    }
}
