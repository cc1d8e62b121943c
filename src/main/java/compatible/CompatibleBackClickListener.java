package compatible;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

/**
 * Toolbar navigation of the compatible brands screen: goes back. 0 is the only kind given.
 */
public final class CompatibleBackClickListener implements View.OnClickListener {
    public final int kind;
    public final CompatibleVehicleActivity activity;

    public CompatibleBackClickListener(int kind, CompatibleVehicleActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
