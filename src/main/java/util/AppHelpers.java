package util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import app.actions.ClearCallback;
import app.actions.DialogActionClickListener;
import app.actions.DialogCancelClickListener;
import app.actions.DismissCallback;
import app.actions.NegativeClickListener;
import app.actions.PositiveClickListener;

import com.keyconnect.carremote.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's toast, permission, dialog and small view helpers.
 */
public final class AppHelpers {

    /** The confirm dialog on screen; its buttons dismiss it and clear this. */
    public static AppCompatDialog confirmDialog;

    /** Shows a short toast. */
    public static void showToast(Context context, int text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Whether every given permission is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Tells that a permission was denied and offers the app's settings page (openSettings). */
    public static void showPermissionDeniedDialog(Context context, Function0 openSettings) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.permission_required_message)
                .setPositiveButton(R.string.open_settings, new PositiveClickListener(openSettings))
                .setNegativeButton(android.R.string.cancel, new NegativeClickListener(ClearCallback.INSTANCE))
                .show();
    }

    /**
     * Shows an information dialog with an image (none for 0), a title, a description and OK.
     * defaults is the Kotlin default-argument mask of the callers, whose defaults are this plain
     * dialog.
     */
    public static void showInfoDialog(Context context, int image, int title, int description, int defaults) {
        new AlertDialog.Builder(context)
                .setIcon(image)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Asks to confirm an action: OK runs action and closes, Cancel only closes. */
    public static void showConfirmDialog(Context context, int icon, int title, int ok, Function0 action) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setPositiveButton(ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        confirmDialog = dialog;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener(0, action));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogCancelClickListener(0, DismissCallback.INSTANCE));
    }

    /** Writes a preference edit: apply() when apply is set, else commit(). */
    public static void saveEdit(SharedPreferences.Editor editor, boolean apply) {
        if (apply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /** Sets the view's top margin in pixels. */
    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }
}
