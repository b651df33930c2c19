package app.session;

import android.content.SharedPreferences;

import storage.PreferenceStore;

public final class PreferenceWriter {

    public static void saveStringPreference(PreferenceStore store,
                                            String value,
                                            SharedPreferences.Editor editor,
                                            String destKey) {
        // The value is stored encrypted with the store's key, as its getters read it. A null value
        // is written through; SharedPreferences treats putString with null as removing the key.
        editor.putString(destKey, PreferenceStore.encodeValue(store, value));
        // apply() updates memory at once and writes to disk asynchronously, with no success
        // result.
        editor.apply();
    }

    /**
     * Puts value, encrypted with the store's key, under the already encoded key and applies, as
     * the AccountPrefs and SessionPrefs string setters do.
     */
    public static void putString(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        editor.putString(encodedKey, PreferenceStore.encodeValue(store, value));
        editor.apply();
    }

    // The same write under the other names its callers use.
    public static void write(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        putString(store, value, editor, encodedKey);
    }

    public static void writeString(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        putString(store, value, editor, encodedKey);
    }

    public static void save(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        putString(store, value, editor, encodedKey);
    }

    public static void saveString(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        putString(store, value, editor, encodedKey);
    }

    public static void putValue(PreferenceStore store, String value, SharedPreferences.Editor editor, String encodedKey) {
        putString(store, value, editor, encodedKey);
    }
}
