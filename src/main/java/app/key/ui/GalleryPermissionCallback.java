package app.key.ui;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a permission result that arrives as a Boolean. Granted goes on to pickImage; denied
 * passes OpenAppSettings to AppHelpers.showPermissionDeniedDialog.
 */
public final class GalleryPermissionCallback implements ActivityResultCallback {
    public final KeyFragment fragment;

    public GalleryPermissionCallback(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object it) {
        Boolean bool = (Boolean) it;
        KeyFragment keyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            keyFragment.pickImage();
            return;
        }
        // With no context, a denial does nothing.
        Context context = keyFragment.getContext();
        if (context != null) {
            AppHelpers.showPermissionDeniedDialog(context, new OpenAppSettings(keyFragment));
        }
    }
}
