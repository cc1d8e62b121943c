package app.preferences;

import dc.g_2;

import store.PreferenceHolder;
import store.PreferenceStore;

import yb.h_2;

/**
 * Represents a property delegate for reading and writing preferences.
 *
 * The holder passed as thisRef supplies the [PreferenceStore] used to read and write the preference for this property
 * delegate. The custom key is the optional name used to write the preference. If the custom key is null, then it
 * will default to the property's name.
 */
public abstract class PreferenceDelegate<T> implements PreferenceKeyed {

    /**
     * Set by provideDelegate. getKey falls back to its name when there is no custom key, so it
     * must be set before any read or write that has no custom key.
     */
    public g_2<?> property;

    public abstract String getCustomKey();

    /**
     * thisRef must be a PreferenceHolder. Any other type fails the cast with ClassCastException
     * before the store is read.
     */
    public final Object getValue(Object thisRef, g_2 kProperty) {
        PreferenceHolder preferenceHolder = (PreferenceHolder) thisRef;
        h_2.f(preferenceHolder, "thisRef");
        h_2.f(kProperty, "property");

        return readValue(
                kProperty,
                preferenceHolder.getStore()
        );
    }

    public abstract Object readValue(g_2 property, PreferenceStore preferenceStore);

    public final void provideDelegate(PreferenceHolder thisRef, g_2 property) {
        h_2.f(property, "property");
        this.property = property;
        // Registers this delegate under the property's name and replaces any delegate already
        // stored under that name.
        thisRef.delegates.put(property.getName(), this);
    }

    public final void setValue(Object thisRef, g_2 property, Object obj) {
        PreferenceHolder preferenceHolder = (PreferenceHolder) thisRef;
        h_2.f(preferenceHolder, "thisRef");
        h_2.f(property, "property");

        writeValue(property, obj, preferenceHolder.getStore());
    }

    public abstract void writeValue(g_2 property, Object value, PreferenceStore preferenceStore);

    @Override
    public final String getKey() {
        String customKey = getCustomKey();

        // With no custom key and no property set, this throws instead of returning a key.
        if (customKey == null) {
            if (property == null) {
                h_2.l("property");
                throw null;
            }
            return property.getName();
        }

        return customKey;
    }
}
