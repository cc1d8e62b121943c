/*
 * Reads and writes one string in a PreferenceStore for a delegated property, using the key that
 * getKey resolves. A read never hands null back to the caller. A write rejects a null value before
 * any editor is opened.
 */
package app.preferences;

import android.content.SharedPreferences;

import util.AppHelpers;

import kotlin.reflect.KProperty;

import store.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class StringPreference extends PreferenceDelegate<String> {

    public final String defaultValue;
    public final String key;
    public final boolean apply;

    /**
     * Unlike the boolean and long delegates, this constructor takes the default value before the
     * key, so callers must keep this order.
     */
    public StringPreference(String defaultValue, String key, boolean apply) {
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

        String string = preference.getString(
                getKey(),
                defaultValue
        );
        // If getString yields null, for example with a null defaultValue and nothing stored, the
        // read fails with IllegalArgumentException instead of returning null.
        if (string == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return string;
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        String stringValue = (String) value;

        Intrinsics.checkNotNullParameter(property, "property");
        // A null value stops the write here, before edit() is called, so no partial edit is ever
        // created.
        Intrinsics.checkNotNullParameter(stringValue, "value");
        Intrinsics.checkNotNullParameter(preference, "preference");

        PreferenceStore.PreferenceEditor edit = preference.edit();
        SharedPreferences.Editor putString = edit.putString(getKey(), stringValue);

        Intrinsics.checkNotNullExpressionValue(
                putString,
                "preference.edit().putString(preferenceKey, value)"
        );

        AppHelpers.saveEdit(putString, apply);
    }
}
