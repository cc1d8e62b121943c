package androidx.lifecycle;

import app.settings.Settings;

import com.google.android.gms.internal.ads.sm;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Crashlytics' default settings transform (not served here): builds the
 * settings from their JSON, expiring after the cache duration from the given clock's time.
 */
public class h0_2 {
    public Settings d(sm clock, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        return new Settings(json.optInt("settings_version"), cacheDuration, clock.a() + cacheDuration * 1000L, collectReports);
    }
}
