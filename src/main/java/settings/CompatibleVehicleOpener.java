package settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.p_2;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

/**
 * Opens CompatibleVehicleActivity for the fragment it holds, using an explicit intent built from
 * the fragment's Context each time.
 */
public final class CompatibleVehicleOpener extends yb.i_2 implements xb.a_2 {
    public final SettingFragment fragment;

    @Override
    public final Object b() {
        p_2 fragment = this.fragment;
        Context context = fragment.l();
        fragment.Y(new Intent(context, CompatibleVehicleActivity.class));
        return nb.m_2.a;
    }

    public CompatibleVehicleOpener(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
