/*
 * Stores one long in a PreferenceStore for a delegated property, in the same way as the boolean
 * delegate. The key is resolved by getKey at every read and write. Each write hands its edited
 * entry to AppHelpers.saveEdit.
 */
package app.preferences;

import android.content.SharedPreferences;

import util.AppHelpers;

import kotlin.reflect.KProperty;

import store.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long preference stored under key, or under the property name when key is null. The apply flag is
 * handed to AppHelpers.saveEdit together with the edit.
 */
public final class LongPreference extends PreferenceDelegate<Long> {

    /**
     * Given to getLong as the fallback for the resolved key.
     */
    public final long defaultValue;
    /**
     * When null, the key is the name of the delegated property, which provideDelegate must have
     * recorded before any read or write.
     */
    public final String key;
    public final boolean apply;

    public LongPreference(String key, long defaultValue, boolean apply) {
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

        return preference.getLong(
                getKey(),
                defaultValue
        );
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        // The value is read through Number, so other boxed numeric types are widened rather than
        // rejected. For example, Integer 5 is stored as 5L. A null value throws here before the
        // parameter checks run.
        long valueLong = ((Number) value).longValue();

        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");

        PreferenceStore.PreferenceEditor edit = preference.edit();
        SharedPreferences.Editor putLong = edit.putLong(getKey(), valueLong);

        Intrinsics.checkNotNullExpressionValue(
                putLong,
                "preference.edit().putLong(preferenceKey, value)"
        );

        // The apply flag is passed through unchanged, and the saving is done inside saveEdit.
        AppHelpers.saveEdit(putLong, apply);
    }
}
