package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import java.util.Locale;
import java.util.Map;

public final class ConnectClickListener implements View.OnClickListener {

   public final GarageActivity const$activity;

   public final VehicleInfo const$it;

   public final GarageOptionsDialogFragment this$data;

   public ConnectClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.const$activity = activity;
      this.const$it = vehicle;
      this.this$data = dialog;
   }

   @Override
   public final void onClick(View view) {
      Pref pref = Pref.INSTANCE;
      pref.setCurrentVehicle(this.const$it);
      Map<String, Authentication> authentications = pref.getAuthentications();
      // Authentications are keyed by upper-case brand. Locale.ROOT keeps the key the same whatever
      // the device's default locale, whose casing rules can change letters.
      String key = this.const$it.make.toUpperCase(Locale.ROOT);
      // A brand with no stored entry sets the authentication to null.
      pref.setAuthentication(authentications.get(key));
      this.const$activity.getAdapter().notifyDataSetChanged();
      this.this$data.dismiss();
   }
}
