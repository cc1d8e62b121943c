package app.actions;

import android.view.View;

import app.key.ui.ClearStoredVehicle;

import appcompat.CompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.Callback;

/**
 * Runs the default-option callback, then closes the bottom sheet.
 */
public final class DefaultOptionClickListener implements View.OnClickListener {
   public final Callback onDefault;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      Callback onDefault = this.onDefault;
      CompatDialog bottomSheet = this.bottomSheet;
      // The callback runs before dismissal. If it throws, the sheet is not dismissed.
      onDefault.invoke();
      bottomSheet.dismiss();
   }

   public DefaultOptionClickListener(ClearStoredVehicle onDefault, BottomSheetDialog bottomSheet) {
      this.onDefault = onDefault;
      this.bottomSheet = bottomSheet;
   }
}
