/*
 * Closes the bottom sheet it was built with when the bound view is clicked, and runs nothing else.
 * The clicked view itself is not used.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      AppCompatDialog bottomSheet = this.bottomSheet;
      bottomSheet.dismiss();
   }

   public DismissSheetClickListener(BottomSheetDialog bottomSheet) {
      this.bottomSheet = bottomSheet;
   }
}
