/*
 * On click, reads the saved VehicleInfo from Pref and emits its vehicleId into the view model's
 * key id flow.
 */
package app.key.ui;

import android.view.View;

import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectClickListener implements View.OnClickListener {
    public final KeyFragment fragment;

    public VehicleSelectClickListener(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyFragment keyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyFragment, "this$0");
        VehicleInfo vehicleInfo2 = Pref.INSTANCE.getVehicleInfo();
        // With no saved vehicle, the click does nothing.
        if (vehicleInfo2 != null) {
            KeyViewModel viewModel = keyFragment.getViewModel();
            String id = vehicleInfo2.vehicleId;
            Intrinsics.checkNotNullParameter(id, "id");
            // tryEmit does not suspend, so the click thread can call it directly.
            viewModel.getKeyIdFlow().tryEmit(id);
        }
    }
}
