package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

import compatible.vehicle.CompatibleVehicleViewModel;

import kotlin.Unit;

/**
 * Pull to refresh on the compatible brands: asks the view model to load them again.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompatibleVehicleActivity activity;

    public SwipeRefreshListener(CompatibleVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((CompatibleVehicleViewModel) activity.vehicleViewModel.getValue()).query.tryEmit(Unit.INSTANCE);
    }
}
