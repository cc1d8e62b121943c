/*
 * Runs the default-image action for a bottom sheet option, then dismisses the sheet, in that
 * order.
 */
package app.actions;

import android.view.View;

import app.key.ui.ClearVehicleImage;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class DefaultOptionClickListener implements View.OnClickListener {
   public final Function0 onDefault;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      Function0 onDefault = this.onDefault;
      AppCompatDialog bottomSheet = this.bottomSheet;
      onDefault.invoke();
      bottomSheet.dismiss();
   }

   /**
    * The ClearVehicleImage passed in is held only as a Function0, so onClick relies on nothing but
    * its invoke(). The clicked view is never read.
    */
   public DefaultOptionClickListener(ClearVehicleImage onDefault, BottomSheetDialog bottomSheet) {
      this.onDefault = onDefault;
      this.bottomSheet = bottomSheet;
   }
}
