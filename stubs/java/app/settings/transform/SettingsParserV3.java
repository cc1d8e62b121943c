package app.settings.transform;

import androidx.lifecycle.h0_2;

/** Stand-in for Firebase Crashlytics' version 3 settings transform (not served here): reads the same keys. */
public final class SettingsParserV3 extends h0_2 {
}
