/*
 * Writes consent failures to the log under the tag Consent as code and message. The form-dismissed
 * callback forwards to that same logging.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Logs a failed consent update or consent form; the app goes on either way.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("Consent", formError.getErrorCode() + ": " + formError.getMessage());
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A null error on dismissal means the form closed without failing, so nothing is logged.
        if (formError != null) {
            onConsentInfoUpdateFailure(formError);
        }
    }
}
