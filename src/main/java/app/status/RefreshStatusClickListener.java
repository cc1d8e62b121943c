package app.status;

import android.view.View;

import app.vehicle.model.VehicleInfo;

import com.jalvazo.studio.key.connect.utils.Pref;

/**
 * Fetches the stored vehicle again (GET vehicles/{id}); the new values reach the screen through
 * Pref. With no stored vehicle the click does nothing.
 */
public final class RefreshStatusClickListener implements View.OnClickListener {

    public final CarStatusFragment fragment;

    public RefreshStatusClickListener(CarStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
        if (vehicle != null) {
            fragment.viewModel.getValue().getCodeFlow().tryEmit(vehicle.vehicleId);
        }
    }
}
