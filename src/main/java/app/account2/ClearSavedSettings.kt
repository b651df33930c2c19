/*
 * Writes false to a secure-keyed boolean preference, then unchecks toggleThree on the fragment's
 * binding.
 */
package app.account2

import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import storage.PreferenceStore

class ClearSavedSettings(private val fragment: MoreFragment) : () -> Unit {
    override fun invoke() {
        AccountPrefs.prefs.run {
            PreferenceWriter.writeBoolean(
                false, this, preferences.edit(),
                PreferenceStore.secureKey(hhk.g_2.a(26596))
            )
        }

        // isFirstLoad is false only while the switch changes, and ends true whatever it was
        // before.
        fragment.isFirstLoad = false
        fragment.binding.toggleThree.isChecked = false
        fragment.isFirstLoad = true
    }
}
