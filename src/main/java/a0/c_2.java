package a0;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

/**
 * Logs the result of sending the purchase event to AppsFlyer.
 */
public final class c_2 implements AppsFlyerRequestListener {

    @Override
    public void onSuccess() {
        Log.d("BillingUtils", "af_purchase sent");
    }

    @Override
    public void onError(int code, String message) {
        Log.d("BillingUtils", "af_purchase failed: " + code + " " + message);
    }
}
