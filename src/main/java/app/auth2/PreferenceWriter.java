/*
 * Encodes a boolean as a string through the store, writes it under the given key with the editor,
 * applies it asynchronously, and returns the data of the supplied success result.
 */
package app.auth2;

import storage.PreferenceStore;

import android.content.SharedPreferences;

import com.garvanix.android.models.Result;

public final class PreferenceWriter {
    public static Object persistBoolean(final boolean value, PreferenceStore store,
                                        SharedPreferences.Editor editor, final String KEY, Result.Success<?> success) {
        editor.putString(KEY, PreferenceStore.encodeValue(store, Boolean.toString(value)));
        editor.apply();
        return success.getData();
    }

}
