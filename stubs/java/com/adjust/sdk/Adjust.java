// Stand-in for the Adjust SDK (not served here; there is no attribution server): the SDK is
// started with its config; each activity resume and pause it is told of, and each tracked event,
// is written to the log.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i("Adjust", "started for app token " + adjustConfig.appToken + " (" + adjustConfig.environment + ")");
    }

    public static void onResume() {
        if (config != null) {
            Log.i("Adjust", "session resumed");
        }
    }

    public static void onPause() {
        if (config != null) {
            Log.i("Adjust", "session paused");
        }
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken + " revenue " + event.revenue + " " + event.currency
                + " order " + event.orderId);
    }
}
