package app.garage.options;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.v_2;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.google.android.material.bottomsheet.c_2;
import com.keyconnect.carremote.R;

import app.vehicle.model.VehicleInfo;

import yb.Intrinsics;

/**
 * Bottom sheet of actions for one garage vehicle, read as a parcelable from the arguments under
 * the VEHICLE_KEY name.
 */
public final class GarageOptionsDialogFragment extends c_2 {

   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final void d0(Dialog dialog, int style) {
      Intrinsics.f(dialog, "dialog");
      View view = View.inflate((Context)this.l(), R.layout.fragment_garage_option, null);
      dialog.setContentView(view);
      Context context = (Context)this.l();
      // The background is only set when the fragment has a context.
      if (context != null) {
         view.setBackgroundColor(c0.a_2.b(context, android.R.color.transparent));
      }

      TextView tvConnect = (TextView)view.findViewById(R.id.tvConnect);
      TextView tvDisconnect = (TextView)view.findViewById(R.id.tvDisconnect);
      TextView tvDelete = (TextView)view.findViewById(R.id.tvDelete);
      TextView tvCancel = (TextView)view.findViewById(R.id.tvCancel);
      Bundle arguments = this.B;
      // Without arguments or a vehicle, no listener is set at all, not even on cancel.
      if (arguments != null) {
         VehicleInfo vehicle = (VehicleInfo)arguments.getParcelable("com.jalvazo.studio.key.connect.ui.garage.bottomsheet.VEHICLE_KEY");
         if (vehicle != null) {
            // The current vehicle offers only disconnect. Any other vehicle offers connect and
            // delete, so the current one cannot be deleted from this sheet.
            tvDisconnect.setVisibility(vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            tvConnect.setVisibility(!vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            tvDelete.setVisibility(!vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            tvCancel.setOnClickListener(new subscription.ui.IndexedClickListener(2, this));
            v_2 hostActivity = this.i();
            GarageActivity dataActivity;
            if (hostActivity instanceof GarageActivity) {
               dataActivity = (GarageActivity)hostActivity;
            } else {
               dataActivity = null;
            }

            // Outside a GarageActivity only cancel is wired. The action rows keep their visibility
            // but do nothing.
            if (dataActivity != null) {
               tvDisconnect.setOnClickListener(new DisconnectClickListener(dataActivity, vehicle, this));
               tvConnect.setOnClickListener(new ConnectClickListener(dataActivity, vehicle, this));
               tvDelete.setOnClickListener(new DeleteClickListener(dataActivity, vehicle, this));
            }
         }
      }
   }
}
