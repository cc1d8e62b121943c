/*
 * Wraps one SharedPreferences file and passes its reads, edits and change listeners straight
 * through to it. Each read takes a default that comes back when the key is absent. Writes go
 * through PreferenceEditor, whose puts return the underlying SharedPreferences.Editor so the
 * caller can chain them and then write the edit with AppHelpers.saveEdit. Nothing is cached here,
 * so every read sees the file's current value.
 */
package store;

import android.content.SharedPreferences;

/**
 * The preference file of one PreferenceHolder, as its delegates read and write it.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns defValue when the key is absent; SharedPreferences throws ClassCastException if the
     * key holds a value of another type.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Each call starts a new editor, and its puts take effect only once that editor is applied or
     * committed.
     */
    public PreferenceEditor edit() {
        return new PreferenceEditor(preferences.edit());
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or the
     * listener may stop being called.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** One edit of the file; each put returns the editor for AppHelpers.saveEdit to write. */
    public static final class PreferenceEditor {

        public final SharedPreferences.Editor editor;

        public PreferenceEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            return editor.putBoolean(key, value);
        }

        public SharedPreferences.Editor putLong(String key, long value) {
            return editor.putLong(key, value);
        }

        public SharedPreferences.Editor putString(String key, String value) {
            return editor.putString(key, value);
        }
    }
}
