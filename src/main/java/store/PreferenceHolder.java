package store;

import android.content.Context;

import app.preferences.BooleanPreference;
import app.preferences.PreferenceDelegate;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * Base of the app's preference singletons. Each keeps its values in a private preference file
 * named after its class, in the context that StartupInitializer gives at startup.
 */
public abstract class PreferenceHolder {

    /** The application context, set by StartupInitializer. */
    public static Context context;

    /** Turns the object preferences into JSON and back, set by AppSetup. */
    public static Gson gson;

    /** Each delegate under its property's name, filled by provideDelegate. */
    public final LinkedHashMap<String, PreferenceDelegate<?>> delegates = new LinkedHashMap<>();

    public PreferenceHolder(int defaults) {
    }

    /**
     * The holder's preference file. The context keeps the file open, so this only wraps it.
     */
    public final PreferenceStore getStore() {
        return new PreferenceStore(context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE));
    }

    /** A boolean preference that defaults to false, stored under its property's name. */
    public static BooleanPreference booleanPreference(PreferenceHolder holder) {
        return new BooleanPreference(null, false, false);
    }
}
