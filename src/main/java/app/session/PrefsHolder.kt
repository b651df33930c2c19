package app.session

import storage.PreferenceStore

/**
 * Static holder for the app preference store.
 */
object PrefsHolder
{
    /**
     * Starts unset; every reader must run after something assigns it.
     */
    @JvmStatic lateinit var sharedPref: PreferenceStore

    // The same store under the other names its readers use.
    @JvmStatic val prefs: PreferenceStore get() = sharedPref
    val store: PreferenceStore get() = sharedPref
    val preferenceStore: PreferenceStore get() = sharedPref
    val securePreferences: PreferenceStore get() = sharedPref
    val accountPrefs: PreferenceStore get() = sharedPref
}
