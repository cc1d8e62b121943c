/*
 * Builds and shows a bottom sheet offering camera, gallery and cancel. Each option is wired to a
 * click listener that also receives the sheet. The camera and gallery options delegate to
 * RequestCameraPermission and RequestGalleryPermission, which check permissions before the
 * fragment opens the camera or the picker.
 */
package app.key.ui;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.actions.CameraOptionClickListener;
import app.actions.DismissSheetClickListener;
import app.actions.GalleryOptionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the upload bottom sheet with the camera, gallery and cancel options.
 */
public final class ShowUploadSheet extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public ShowUploadSheet(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = fragment.getContext();
        // When the fragment has no context, no sheet is shown and the method just returns Unit.
        if (context != null) {
            KeyFragment fragment = this.fragment;
            // Both permission callbacks are created up front and handed to the listeners; they run
            // only when the matching option is tapped.
            RequestCameraPermission onCameraOption = new RequestCameraPermission(fragment);
            RequestGalleryPermission onGalleryOption = new RequestGalleryPermission(fragment);

            // The dialog is created with the custom bottom sheet theme before its layout is set.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, com.keyconnect.carremote.R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(com.keyconnect.carremote.R.layout.bottom_sheet_upload);
            // These lookups search the sheet's content view, so setContentView must come first.
            // Each lookup may return null if the layout lacks that id, and the null checks below
            // skip that option.
            TextView tvCamera = (TextView) bottomSheetDialog.findViewById(com.keyconnect.carremote.R.id.tvCamera);
            TextView tvGallery = (TextView) bottomSheetDialog.findViewById(com.keyconnect.carremote.R.id.tvGallery);
            TextView tvCancel = (TextView) bottomSheetDialog.findViewById(com.keyconnect.carremote.R.id.tvCancel);

            if (tvCamera != null) {
                tvCamera.setOnClickListener(new CameraOptionClickListener(onCameraOption, bottomSheetDialog));
            }
            if (tvGallery != null) {
                tvGallery.setOnClickListener(new GalleryOptionClickListener(onGalleryOption, bottomSheetDialog));
            }
            if (tvCancel != null) {
                tvCancel.setOnClickListener(new DismissSheetClickListener(bottomSheetDialog));
            }

            // The sheet is shown last, so every found option already has its listener before the
            // user can tap.
            bottomSheetDialog.show();
        }
        return Unit.INSTANCE;
    }
}
