/*
 * A click handler that deletes the given vehicle from the local database, through the garage view
 * model's repository, and then dismisses the options sheet.
 */
package app.garage.options;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import app.garage.GarageViewModel;
import app.vehicle.model.VehicleInfo;

import repository.BranchRepository;

public final class DeleteClickListener implements View.OnClickListener {

   public final GarageActivity activity;

   public final VehicleInfo vehicle;

   public final GarageOptionsDialogFragment dialog;

   public DeleteClickListener(GarageActivity activity, VehicleInfo vehicle, GarageOptionsDialogFragment dialog) {
      this.activity = activity;
      this.vehicle = vehicle;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BranchRepository repository = ((GarageViewModel) this.activity.viewModel.getValue()).repository;
      local.LocalDataSource localDataSource = repository.localDataSource;
      // Unlike the connect and disconnect handlers, this one triggers no adapter refresh after the
      // delete.
      localDataSource.database.vehicleDao().delete(this.vehicle);
      this.dialog.dismiss();
   }
}
