// Stand-in for Google's UMP consent SDK (not served here): the consent state of this device.
package com.google.android.ump;

public interface ConsentInformation {
    boolean isConsentFormAvailable();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
