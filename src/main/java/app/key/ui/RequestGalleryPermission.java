/*
 * Picks the image permission that matches the running Android version, then opens the fragment's
 * image picker if it is granted or requests it through the gallery launcher.
 */
package app.key.ui;

import android.os.Build;

import util.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the image picker if the media read permission for the running API
 * level is granted, otherwise requests it.
 */
public final class RequestGalleryPermission extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public RequestGalleryPermission(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        // From API 33 (TIRAMISU) on, READ_MEDIA_IMAGES is checked. For example, on API 34 that
        // permission decides, while on API 30 READ_EXTERNAL_STORAGE is checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppHelpers.hasPermissions(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
                fragment.pickImage();
            } else {
                // Both branches use the same gallery launcher; only the permission string differs.
                fragment.galleryPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
            }
        } else if (AppHelpers.hasPermissions(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
            fragment.pickImage();
        } else {
            fragment.galleryPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
        return Unit.INSTANCE;
    }
}
