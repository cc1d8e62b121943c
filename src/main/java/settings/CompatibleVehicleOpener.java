/*
 * Starts the compatible-vehicle screen from the settings fragment as a Kotlin no-argument function
 * that returns Unit.
 */
package settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

public final class CompatibleVehicleOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Fragment.startActivity throws IllegalStateException if the fragment is no longer
        // attached when this runs.
        fragment.startActivity(new Intent(context, CompatibleVehicleActivity.class));
        return kotlin.Unit.INSTANCE;
    }

    public CompatibleVehicleOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
