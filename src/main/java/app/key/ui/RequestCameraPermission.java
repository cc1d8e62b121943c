/*
 * Checks the CAMERA permission and either goes straight to the fragment's camera launch or asks
 * for the permission through the fragment's camera permission launcher.
 */
package app.key.ui;

import util.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the camera if the CAMERA permission is granted, otherwise requests it.
 */
public final class RequestCameraPermission extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public RequestCameraPermission(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        if (AppHelpers.hasPermissions(fragment.requireContext(), "android.permission.CAMERA")) {
            fragment.launchCamera();
        } else {
            // When the permission is denied, this method only launches the request and does not
            // open the camera itself.
            fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
