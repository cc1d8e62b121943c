package setup;

import com.google.gson.Gson;

import store.PreferenceHolder;

/**
 * Gives the object preferences the Gson that turns them into JSON and back.
 */
public final class AppSetup {

    public static void install(Gson gson) {
        PreferenceHolder.gson = gson;
    }
}
