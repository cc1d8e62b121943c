package startup;

import android.content.Context;

import store.PreferenceHolder;

/**
 * Gives the preference holders the application context their files live in.
 */
public final class StartupInitializer {

    public static void initialize(Context context) {
        PreferenceHolder.context = context.getApplicationContext();
    }
}
