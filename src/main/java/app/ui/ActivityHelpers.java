package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

/**
 * The app's progress and keyboard helpers.
 */
public final class ActivityHelpers {

    /** The progress dialog on screen, if any. */
    public static Dialog progress;

    /** Shows a progress dialog over the activity, in place of one already shown. */
    public static void showProgress(Activity activity) {
        hideProgress(activity);
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        progress = dialog;
    }

    /** Hides the progress dialog. */
    public static void hideProgress(Activity activity) {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /** Hides the soft keyboard. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
