package app.di.component

import android.content.SharedPreferences
import storage.PreferenceStore

/**
 * Writes one value to a store: the value is encrypted with the store's key and put under the
 * already encoded key, then applied.
 */
fun saveEncryptedBoolean(value: Boolean, store: PreferenceStore, editor: SharedPreferences.Editor, encodedKey: String) {
    PreferenceWriter.putString(store, value.toString(), editor, encodedKey)
}

object PreferenceWriter {
    @JvmStatic
    fun putString(store: PreferenceStore, value: String?, editor: SharedPreferences.Editor, encodedKey: String) {
        editor.putString(encodedKey, PreferenceStore.encodeValue(store, value))
        editor.apply()
    }

    @JvmStatic fun saveEncryptedBoolean(value: Boolean, store: PreferenceStore, editor: SharedPreferences.Editor, encodedKey: String) =
        app.di.component.saveEncryptedBoolean(value, store, editor, encodedKey)
    @JvmStatic fun putBoolean(value: Boolean, store: PreferenceStore, editor: SharedPreferences.Editor, encodedKey: String) =
        saveEncryptedBoolean(value, store, editor, encodedKey)
    @JvmStatic fun writeBoolean(value: Boolean, store: PreferenceStore, editor: SharedPreferences.Editor, encodedKey: String) =
        saveEncryptedBoolean(value, store, editor, encodedKey)
    @JvmStatic fun write(value: Boolean, store: PreferenceStore, editor: SharedPreferences.Editor, encodedKey: String) =
        saveEncryptedBoolean(value, store, editor, encodedKey)
    @JvmStatic fun write(store: PreferenceStore, value: String?, editor: SharedPreferences.Editor, encodedKey: String) =
        putString(store, value, editor, encodedKey)
    @JvmStatic fun writeString(store: PreferenceStore, value: String?, editor: SharedPreferences.Editor, encodedKey: String) =
        putString(store, value, editor, encodedKey)
    @JvmStatic fun encryptKey(key: String): String = PreferenceStore.encodeKey(key)
    @JvmStatic fun encodeKey(key: String): String = PreferenceStore.encodeKey(key)
    @JvmStatic fun encryptValue(store: PreferenceStore, value: String?): String? = PreferenceStore.encodeValue(store, value)
}

typealias BooleanPreferenceWriter = PreferenceWriter
