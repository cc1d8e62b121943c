/*
 * Reads and writes one boolean in a PreferenceStore on behalf of a delegated property. Reads go
 * through getKey from PreferenceDelegate, which uses key when it is set and otherwise the property
 * name recorded by provideDelegate. Writes build an editor entry and pass it on to
 * AppHelpers.saveEdit.
 */
package app.preferences;

import android.content.SharedPreferences;

import util.AppHelpers;

import kotlin.reflect.KProperty;

import store.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Boolean preference stored under key, or under the property name when key is null. The apply flag
 * is handed to AppHelpers.saveEdit together with the edit.
 */
public final class BooleanPreference extends PreferenceDelegate<Boolean> {

    /**
     * Passed to getBoolean as the fallback value for the key.
     */
    public final boolean defaultValue;
    /**
     * Null means the property name is used as the key. In that case provideDelegate must have run
     * first, or getKey throws.
     */
    public final String key;
    public final boolean apply;

    public BooleanPreference(String key, boolean defaultValue, boolean apply) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.apply = apply;
    }

    @Override
    public String getCustomKey() {
        return key;
    }

    @Override
    public Object readValue(KProperty property, PreferenceStore preference) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");

        return preference.getBoolean(
                getKey(),
                defaultValue
        );
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        // The cast and unboxing run before the null checks, so a null value fails here with a
        // NullPointerException.
        boolean valueBool = (Boolean) value;

        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");

        PreferenceStore.PreferenceEditor edit = preference.edit();
        SharedPreferences.Editor putBoolean = edit.putBoolean(getKey(), valueBool);

        Intrinsics.checkNotNullExpressionValue(
                putBoolean,
                "preference.edit().putBoolean(preferenceKey, value)"
        );

        // Nothing is committed in this method. Saving, and what the apply flag changes, is left to
        // AppHelpers.saveEdit.
        AppHelpers.saveEdit(putBoolean, apply);
    }
}
