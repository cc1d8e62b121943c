package app.preferences;

import util.AppHelpers;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;
import store.PreferenceStore;

/**
 * Object preference of the given type, stored as JSON under the property name. A missing entry
 * reads as null, and writing null removes the entry.
 */
public final class GsonNullablePreference extends GsonPreference {

    public GsonNullablePreference(Type type) {
        super(type, null);
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        String json = value == null ? null : PreferenceHolder.gson.toJson(value, type);
        AppHelpers.saveEdit(preference.edit().putString(getKey(), json), false);
    }
}
