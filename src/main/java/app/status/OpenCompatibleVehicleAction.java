/*
 * Opens CompatibleVehicleActivity when invoked, building an explicit Intent from the fragment's
 * context and starting it through the fragment; it is shaped as a Kotlin no-argument function so
 * it can serve as a callback.
 */
package app.status;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCompatibleVehicleAction implements Function0<Unit> {

    public final CarStatusFragment fragment;

    public OpenCompatibleVehicleAction(CarStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        fragment.startActivity(new Intent(context, CompatibleVehicleActivity.class));
        return Unit.INSTANCE;
    }
}
