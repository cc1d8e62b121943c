package app.preferences;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o;

import dc.g_2;

import store.PreferenceStore;

import yb.h_2;

/**
 * Boolean preference stored under key, or under the property name when key is null. The apply flag
 * is handed to o.d together with the edit.
 */
public final class BooleanPreference extends PreferenceDelegate<Boolean> {

    public final boolean defaultValue;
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
    public Object readValue(g_2 property, PreferenceStore preference) {
        h_2.f(property, "property");
        h_2.f(preference, "preference");

        // A missing entry reads as defaultValue.
        return preference.getBoolean(
                getKey(),
                defaultValue
        );
    }

    @Override
    public void writeValue(g_2 property, Object obj, PreferenceStore preference) {
        // Unboxing comes first, so a null value throws NullPointerException before the editor is
        // opened.
        boolean valueBool = (Boolean) obj;

        h_2.f(property, "property");
        h_2.f(preference, "preference");

        PreferenceStore.PreferenceEditor edit = (PreferenceStore.PreferenceEditor) (preference.edit());
        SharedPreferences.Editor putBoolean = edit.putBoolean(getKey(), valueBool);

        h_2.e(
                putBoolean,
                "preference.edit().putBoolean(preferenceKey, value)"
        );

        o.d(putBoolean, apply);
    }
}
