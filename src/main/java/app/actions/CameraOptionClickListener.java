package app.actions;

import android.view.View;

import app.key.ui.RequestCameraPermission;

import appcompat.CompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.Callback;

/**
 * Runs the camera callback, then closes the bottom sheet that offered the option.
 */
public final class CameraOptionClickListener implements View.OnClickListener {
   public final Callback onCamera;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      Callback onCamera = this.onCamera;
      CompatDialog bottomSheet = this.bottomSheet;
      // The callback runs before dismissal. If it throws, the sheet is not dismissed.
      onCamera.invoke();
      bottomSheet.dismiss();
   }

   public CameraOptionClickListener(RequestCameraPermission onCamera, BottomSheetDialog bottomSheet) {
      this.onCamera = onCamera;
      this.bottomSheet = bottomSheet;
   }
}
