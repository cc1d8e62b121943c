// Stand-in for Google's UMP consent SDK (not served here): this device's consent information.
// Its executor runs consent info updates on the main thread; the stand-in answers that no consent
// form is needed, so an update always succeeds.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class DeviceConsentInformation implements ConsentInformation {
    private final Executor executor = new Handler(Looper.getMainLooper())::post;

    /** The stand-in's consent server never requires a form. */
    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        executor.execute(new InfoUpdate(onSuccess));
    }

    /** One consent info update. */
    static final class InfoUpdate implements Runnable {
        private final OnConsentInfoUpdateSuccessListener onSuccess;

        InfoUpdate(OnConsentInfoUpdateSuccessListener onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void run() {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
