package app.preferences;

import androidx.appcompat.widget.o;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;

import store.PreferenceHolder;
import store.PreferenceStore;

/**
 * Object preference of the given type, stored as JSON under the property name. A missing entry
 * reads as null, and writing null removes the entry.
 */
public final class GsonNullablePreference extends PreferenceDelegate<Object> {

    public final Type type;

    public GsonNullablePreference(Type type) {
        this.type = type;
    }

    @Override
    public String getCustomKey() {
        return null;
    }

    @Override
    public Object readValue(KProperty property, PreferenceStore preference) {
        String json = preference.getString(getKey(), null);
        return json == null ? null : PreferenceHolder.gson.fromJson(json, type);
    }

    @Override
    public void writeValue(KProperty property, Object value, PreferenceStore preference) {
        String json = value == null ? null : PreferenceHolder.gson.toJson(value, type);
        o.d(preference.edit().putString(getKey(), json), false);
    }
}
