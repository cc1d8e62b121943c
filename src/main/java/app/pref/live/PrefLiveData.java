/*
 * Exposes one preference property as LiveData by reading it through a property reference and
 * refreshing it when its key changes in the backing SharedPreferences. The constructor finds the
 * key by looking up the property's name in the holder's delegate map. While the LiveData has
 * active observers, it listens on the store. Activation syncs the current value, and change
 * callbacks push a new value only for the matching key.
 */
package app.pref.live;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.jalvazo.studio.key.connect.utils.Pref;

import kotlin.reflect.KProperty0;

import store.PreferenceHolder;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PreferenceDelegate;

public final class PrefLiveData extends LiveData<Object> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceHolder store;
    public final KProperty0 valueProvider;
    public final String prefKey;

    /**
     * Requires the property to have an entry in pref.delegates under its own name whose key is not
     * null; otherwise the constructor throws IllegalArgumentException.
     */
    public PrefLiveData(Pref pref, KProperty0 property) {
        super();
        store = pref;
        valueProvider = property;
        LinkedHashMap delegates = pref.delegates;
        String propertyName = property.getName();
        PreferenceDelegate delegate = (PreferenceDelegate) delegates.get(propertyName);
        String key;
        if (delegate != null) {
            key = delegate.getKey();
        } else {
            key = null;
        }
        if (key == null) {
            throw new IllegalArgumentException("Failed to get preference key, check property " + propertyName
                    + " is delegated to Kotpref");
        }
        prefKey = key;
    }

    @Override
    public final void onActive() {
        // The listener is registered here and removed in onInactive(), so changes are observed only between
        // those two calls.
        store.getStore().registerOnSharedPreferenceChangeListener(this);
        // An unset LiveData value counts as null
        Object value = getValue();
        KProperty0 provider = this.valueProvider;
        // Comparing first skips setValue when nothing changed while inactive, so observers are not
        // re-notified with an equal value.
        if (!Intrinsics.areEqual(value, provider.get())) {
            setValue(provider.get());
        }
    }

    @Override
    public final void onInactive() {
        store.getStore().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key can be null, for example when preferences are cleared; it then never matches,
        // because prefKey is never null.
        if (Intrinsics.areEqual(key, prefKey)) {
            // postValue hands the value to the main thread, so this works whichever thread
            // delivers the callback.
            postValue(valueProvider.get());
        }
    }
}
