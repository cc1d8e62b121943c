/*
 * A click handler that clears the current vehicle and its authorization from Pref, refreshes the
 * garage list and closes the options sheet.
 */
package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;

public final class DisconnectClickListener implements View.OnClickListener {

   public final GarageActivity activity;

   public final VehicleInfo vehicle;

   public final GarageOptionsDialogFragment dialog;

   public DisconnectClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.activity = activity;
      this.vehicle = vehicle;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Pref pref = Pref.INSTANCE;
      // Both are reset together, undoing the pair of values the connect handler sets.
      pref.setVehicleInfo(null);
      pref.setAuthorization(null);
      this.activity.getAdapter().notifyDataSetChanged();
      this.dialog.dismiss();
   }
}
