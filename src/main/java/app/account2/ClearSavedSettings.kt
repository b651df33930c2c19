package app.account2

import app.session.AccountPrefs
import storage.PreferenceStore

class ClearSavedSettings(private val fragment: MoreFragment) : () -> Unit {
    override fun invoke() {
        AccountPrefs.prefs.run {
            preferences.edit().writeSecuredBoolean(
                PreferenceStore.secureKey(hhk.g_2.a(26596)),
                false
            )
        }

        // isFirstLoad stays false only while toggleThree is unchecked here, and it is true
        // afterwards.
        fragment.isFirstLoad = false
        fragment.binding.toggleThree.isChecked = false
        fragment.isFirstLoad = true
    }
}
