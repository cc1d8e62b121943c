/*
 * A bottom sheet offering connect, disconnect, delete and cancel actions for one vehicle passed in
 * the fragment arguments. It inflates its layout and shows only the actions that fit whether that
 * vehicle is current. Each action is wired to a handler that receives the hosting garage activity,
 * the vehicle and this sheet, so it can act and then dismiss.
 */
package app.garage.options;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.keyconnect.carremote.R;

import app.vehicle.model.VehicleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class GarageOptionsDialogFragment extends BottomSheetDialogFragment {

   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final void setupDialog(Dialog dialog, int style) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      View view = View.inflate(this.getContext(), R.layout.fragment_garage_option, null);
      dialog.setContentView(view);
      Context context = this.getContext();
      if (context != null) {
         // Makes the inflated view's background transparent, but only when a context is available.
         view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
      }

      TextView tvConnect = view.findViewById(R.id.tvConnect);
      TextView tvDisconnect = view.findViewById(R.id.tvDisconnect);
      TextView tvDelete = view.findViewById(R.id.tvDelete);
      TextView tvCancel = view.findViewById(R.id.tvCancel);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         VehicleInfo vehicle = arguments.getParcelable("com.jalvazo.studio.key.connect.ui.garage.bottomsheet.VEHICLE_KEY");
         if (vehicle != null) {
            // A current vehicle shows only disconnect; any other vehicle shows connect and delete,
            // so disconnect and connect are never visible together.
            tvDisconnect.setVisibility(vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            tvConnect.setVisibility(!vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            tvDelete.setVisibility(!vehicle.isCurrent() ? View.VISIBLE : View.GONE);
            // Cancel is wired whenever a vehicle is present, even if the host is not a
            // GarageActivity.
            tvCancel.setOnClickListener(new subscription.ui.SheetCancelClickListener(2, this));
            FragmentActivity hostActivity = this.getActivity();
            GarageActivity dataActivity;
            if (hostActivity instanceof GarageActivity) {
               dataActivity = (GarageActivity)hostActivity;
            } else {
               dataActivity = null;
            }

            // Outside a GarageActivity, the three action labels get no listeners; with no
            // arguments or no vehicle, no listeners are set at all.
            if (dataActivity != null) {
               tvDisconnect.setOnClickListener(new DisconnectClickListener(dataActivity, vehicle, this));
               tvConnect.setOnClickListener(new ConnectClickListener(dataActivity, vehicle, this));
               tvDelete.setOnClickListener(new DeleteClickListener(dataActivity, vehicle, this));
            }
         }
      }
   }
}
