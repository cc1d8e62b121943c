/*
 * Runs the gallery action for a bottom sheet option, then dismisses the sheet. Because the action
 * is invoked first, anything it starts happens while the sheet is still open. The
 * RequestGalleryPermission is held only as a Function0.
 */
package app.actions;

import android.view.View;

import app.key.ui.RequestGalleryPermission;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class GalleryOptionClickListener implements View.OnClickListener {
   public final Function0 onGallery;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      Function0 onGallery = this.onGallery;
      AppCompatDialog bottomSheet = this.bottomSheet;
      onGallery.invoke();
      bottomSheet.dismiss();
   }

   public GalleryOptionClickListener(RequestGalleryPermission onGallery, BottomSheetDialog bottomSheet) {
      this.onGallery = onGallery;
      this.bottomSheet = bottomSheet;
   }
}
