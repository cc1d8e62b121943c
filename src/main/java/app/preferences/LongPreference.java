package app.preferences;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o;

import dc.g_2;

import store.PreferenceStore;

import yb.h_2;

/**
 * Long preference stored under key, or under the property name when key is null. The apply flag is
 * handed to o.d together with the edit.
 */
public final class LongPreference extends PreferenceDelegate<Long> {

    public final long defaultValue;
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
    public Object readValue(g_2 property, PreferenceStore preference) {
        h_2.f(property, "property");
        h_2.f(preference, "preference");

        return preference.getLong(
                getKey(),
                defaultValue
        );
    }

    @Override
    public void writeValue(g_2 property, Object obj, PreferenceStore preference) {
        // Any Number is accepted and truncated by longValue, so 2.9 is stored as 2. Null throws
        // before the write.
        long valueLong = ((Number) obj).longValue();

        h_2.f(property, "property");
        h_2.f(preference, "preference");

        PreferenceStore.PreferenceEditor edit = (PreferenceStore.PreferenceEditor) (preference.edit());
        SharedPreferences.Editor putLong = edit.putLong(getKey(), valueLong);

        h_2.e(
                putLong,
                "preference.edit().putLong(preferenceKey, value)"
        );

        o.d(putLong, apply);
    }
}
