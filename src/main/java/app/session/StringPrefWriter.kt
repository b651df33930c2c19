package app.session

import android.content.SharedPreferences
import app.di.component.PreferenceWriter
import storage.PreferenceStore

/**
 * The string setters of AccountPrefs and SessionPrefs: the value is encrypted with the store's
 * key and put under the already encoded key, then applied.
 */
object StringPrefWriter {
    @JvmStatic
    fun write(store: PreferenceStore, value: String?, editor: SharedPreferences.Editor, encodedKey: String) =
        PreferenceWriter.putString(store, value, editor, encodedKey)
}
