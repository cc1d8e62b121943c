package app.preferences;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;
import store.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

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
    public KProperty<?> property;

    public abstract String getCustomKey();

    /**
     * thisRef must be a PreferenceHolder. Any other type fails the cast with ClassCastException
     * before the store is read.
     */
    public final Object getValue(Object thisRef, KProperty kProperty) {
        PreferenceHolder preferenceHolder = (PreferenceHolder) thisRef;
        Intrinsics.checkNotNullParameter(preferenceHolder, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");

        return readValue(
                kProperty,
                preferenceHolder.getStore()
        );
    }

    public abstract Object readValue(KProperty property, PreferenceStore preferenceStore);

    public final void provideDelegate(PreferenceHolder thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
        // Registers this delegate under the property's name and replaces any delegate already
        // stored under that name.
        thisRef.delegates.put(property.getName(), this);
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceHolder preferenceHolder = (PreferenceHolder) thisRef;
        Intrinsics.checkNotNullParameter(preferenceHolder, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        writeValue(property, value, preferenceHolder.getStore());
    }

    public abstract void writeValue(KProperty property, Object value, PreferenceStore preferenceStore);

    @Override
    public final String getKey() {
        String customKey = getCustomKey();

        // With no custom key and no property set, this throws instead of returning a key.
        if (customKey == null) {
            if (property == null) {
                Intrinsics.throwUninitializedPropertyAccessException("property");
                throw null;
            }
            return property.getName();
        }

        return customKey;
    }
}
