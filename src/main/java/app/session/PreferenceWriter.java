package app.session;

import android.content.SharedPreferences;

import storage.PreferenceStore;

public final class PreferenceWriter {

    public static void saveStringPreference(PreferenceStore store,
                                            String sourceKey,
                                            SharedPreferences.Editor editor,
                                            String destKey) {
        String value = PreferenceStore.getString(store, sourceKey);
        // A null value is written through; SharedPreferences treats putString with null as
        // removing the key.
        editor.putString(destKey, value);
        // apply() updates memory at once and writes to disk asynchronously, with no success
        // result.
        editor.apply();
    }
}
