package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.keyconnect.carremote.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before leaving the app: Exit runs onExit (which the host sets again after recreation),
 * Cancel only closes the dialog.
 */
public final class ExitAppDialog extends DialogFragment {

    public Function0 onExit;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.exit_app)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.exit, (dialog, which) -> {
                    if (onExit != null) {
                        onExit.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
