// Stand-in for the Xiaomi GetApps install-referrer API (not served here), which the served
// AppsFlyer SDK links against: see GetAppsReferrerClient.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
