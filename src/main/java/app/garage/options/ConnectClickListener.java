/*
 * A click handler that makes the given vehicle the current one. It stores the vehicle in Pref,
 * looks up the authentication saved for the vehicle's make, refreshes the garage list and closes
 * the options sheet.
 */
package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import java.util.Locale;
import java.util.Map;

public final class ConnectClickListener implements View.OnClickListener {

   public final GarageActivity activity;

   public final VehicleInfo vehicle;

   public final GarageOptionsDialogFragment dialog;

   public ConnectClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.activity = activity;
      this.vehicle = vehicle;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Pref pref = Pref.INSTANCE;
      pref.setVehicleInfo(this.vehicle);
      Map<String, Authentication> authentications = pref.getBranchAuthentication();
      // Keys are matched in upper case using the root locale, so a make of "abc" looks up "ABC"; a
      // missing entry stores a null authorization.
      String key = this.vehicle.make.toUpperCase(Locale.ROOT);
      pref.setAuthorization(authentications.get(key));
      this.activity.getAdapter().notifyDataSetChanged();
      this.dialog.dismiss();
   }
}
