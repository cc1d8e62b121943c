/*
 * Runs the camera action for a bottom sheet option and then closes that sheet. The action is
 * invoked before dismiss, so whatever it starts begins while the sheet is still showing. The
 * clicked view is not used.
 */
package app.actions;

import android.view.View;

import app.key.ui.RequestCameraPermission;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class CameraOptionClickListener implements View.OnClickListener {
   public final Function0 onCamera;
   public final BottomSheetDialog bottomSheet;

   @Override
   public final void onClick(View view) {
      Function0 onCamera = this.onCamera;
      AppCompatDialog bottomSheet = this.bottomSheet;
      onCamera.invoke();
      bottomSheet.dismiss();
   }

   public CameraOptionClickListener(RequestCameraPermission onCamera, BottomSheetDialog bottomSheet) {
      this.onCamera = onCamera;
      this.bottomSheet = bottomSheet;
   }
}
