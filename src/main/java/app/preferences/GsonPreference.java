/*
 * Reads and writes both go through PreferenceHolder.gson with the same type, so a generic type
 * keeps its arguments, and writes are saved with AppHelpers.saveEdit(edit, false).
 */
package app.preferences;

import util.AppHelpers;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;
import store.PreferenceStore;

/**
 * Object preference of the given type, stored as JSON under the property name. A missing entry
 * reads as defaultValue.
 */
public class GsonPreference extends PreferenceDelegate<Object> {

    public final Type type;
    public final Object defaultValue;

    public GsonPreference(Type type, Object defaultValue) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getCustomKey() {
        return null;
    }

    @Override
    public Object readValue(KProperty property, PreferenceStore preference) {
        String json = preference.getString(getKey(), null);
        // A missing key returns the default object itself, while a present entry is parsed anew on
        // every read.
        return json == null ? defaultValue : PreferenceHolder.gson.fromJson(json, type);
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        AppHelpers.saveEdit(preference.edit().putString(getKey(), PreferenceHolder.gson.toJson(value, type)), false);
    }
}
