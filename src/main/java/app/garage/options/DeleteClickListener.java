package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import app.garage.GarageViewModel;
import app.vehicle.model.VehicleInfo;

import repository.BranchRepository;

public final class DeleteClickListener implements View.OnClickListener {

   public final GarageActivity const$activity;

   public final VehicleInfo const$it;

   public final GarageOptionsDialogFragment this$data;

   public DeleteClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.const$activity = activity;
      this.const$it = vehicle;
      this.this$data = dialog;
   }

   @Override
   public final void onClick(View view) {
      BranchRepository repository = ((GarageViewModel) this.const$activity.viewModel.getValue()).repository;
      local.AuthRepository localDataSource = repository.localDataSource;
      // Only non-current vehicles offer delete, so the stored current vehicle and authentication
      // need no change. Unlike connect and disconnect, this listener does not notify the adapter.
      localDataSource.database.vehicleDao().delete(this.const$it);
      this.this$data.dismiss();
   }
}
