package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;

public final class DisconnectClickListener implements View.OnClickListener {

   public final GarageActivity const$activity;

   public final VehicleInfo const$it;

   public final GarageOptionsDialogFragment this$data;

   public DisconnectClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.const$activity = activity;
      this.const$it = vehicle;
      this.this$data = dialog;
   }

   @Override
   public final void onClick(View view) {
      Pref pref = Pref.INSTANCE;
      // Clears the authentication together with the vehicle, so no credentials stay selected while
      // nothing is connected.
      pref.setCurrentVehicle(null);
      pref.setAuthentication(null);
      // Redraws the garage list so the current-vehicle marker moves.
      this.const$activity.getAdapter().notifyDataSetChanged();
      this.this$data.dismiss();
   }
}
