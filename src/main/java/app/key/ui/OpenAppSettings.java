package app.key.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the per-app system settings page so the user can grant a denied
 * permission.
 */
public final class OpenAppSettings extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public OpenAppSettings(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // The package is fixed in the URI, so it has to match the installed application id for the
        // right settings page to open.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.keyconnect.carremote"));
        intent.addCategory("android.intent.category.DEFAULT");
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
