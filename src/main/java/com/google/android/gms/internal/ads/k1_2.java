package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

/**
 * The app's progress and keyboard helpers, merged under this name by the minifier, with the maps'
 * CameraUpdateFactory (f, l).
 */
public final class k1_2 {

    /** The progress dialog on screen, if any. */
    public static Dialog progress;

    /** Shows a progress dialog over the activity, in place of one already shown. */
    public static void i(Activity activity) {
        b(activity);
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        progress = dialog;
    }

    /** Hides the progress dialog. */
    public static void b(Activity activity) {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /** Hides the soft keyboard. */
    public static void d(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** CameraUpdateFactory.newLatLng: moves the camera to the point. */
    public static CameraUpdate f(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    /** CameraUpdateFactory.zoomTo: sets the camera's zoom. */
    public static CameraUpdate l(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
