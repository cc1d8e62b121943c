/*
 * Click handler that applies the selected branch, emits the vehicleId of the vehicle under the
 * wheel's current position to the view model's trigger, then applies the stored vehicle.
 */
package app.vehicle.ui;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.vehicle.SelectVehicleActivity;

import com.keyconnect.carremote.databinding.SelectVehicleBinding;

import app.vehicle.model.Vehicle;

public final class VehicleClickListener implements View.OnClickListener {
    public final SelectVehicleActivity activity;
    public final SelectVehicleBinding binding;

    public VehicleClickListener(SelectVehicleActivity activity, SelectVehicleBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.applySelectedBranch();
        // The wheel position indexes viewModel.vehicles directly, so the wheel must have been
        // filled from that same list; an empty list throws here.
        Vehicle vehicle = (Vehicle) activity.getViewModel().vehicles.get(binding.wheelView.getCurrentPosition());
        activity.getViewModel().vehicleIdTrigger.tryEmit(vehicle.vehicleId);
        SelectVehicleActivity.applyStoredVehicle();
    }
}
