package app.pref.live;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.jalvazo.studio.key.connect.utils.Pref;

import dc.e_2;

import h3.d_2;

import java.util.LinkedHashMap;

import yb.j_2;

/**
 * Exposes one preference as LiveData and re-reads it through valueProvider whenever prefKey
 * changes in the preference file.
 */
public final class PrefLiveData extends LiveData<Object> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final d_2 store;
    public final e_2 valueProvider;
    public final String prefKey;

    public PrefLiveData(Pref pref, j_2 property) {
        super();
        store = pref;
        valueProvider = property;
        LinkedHashMap delegates = pref.a;
        String propertyName = property.d;
        k3.d_2 delegate = (k3.d_2) delegates.get(propertyName);
        String key;
        if (delegate != null) {
            key = delegate.a();
        } else {
            key = null;
        }
        // A missing delegate and a delegate with a null key both end here, so construction fails
        // instead of listening on a null key.
        if (key == null) {
            throw new IllegalArgumentException("Failed to get preference key, check property " + propertyName
                    + " is delegated to Kotpref");
        }
        prefKey = key;
    }

    @Override
    public final void e() {
        // The listener is registered here and removed in f(), so changes are observed only between
        // those two calls.
        store.b().registerOnSharedPreferenceChangeListener(this);
        // An unset LiveData value counts as null
        Object current = e;
        Object value = current == LiveData.k_4 ? null : current;
        e_2 provider = this.valueProvider;
        if (!yb.h_2.a(value, provider.get())) {
            i(provider.get());
        }
    }

    @Override
    public final void f() {
        store.b().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key in the same file are ignored.
        if (yb.h_2.a(key, prefKey)) {
            g(valueProvider.get());
        }
    }
}
