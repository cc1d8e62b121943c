// Stand-in for Google's UMP consent SDK (not served here), under the obfuscated name the app
// calls: one consent info update. The stand-in answers that no consent form is needed, so the
// update always succeeds.
package i7;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import m9.c_2;

public final class w0_2 implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public w0_2(y0_2 requester, Activity activity, c_2 parameters,
                ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
