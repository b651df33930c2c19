/*
 * Handles the enrollment summary. It stores whether UITF may be viewed as an encrypted preference
 * and starts loading the UITF data when the stored flag is true. It also keeps the disclaimer as
 * the fragment's empty message.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import app.di.component.saveEncryptedBoolean
import app.session.AccountPrefs.prefs
import com.garvanix.android.models.UITFEnrolled
import kotlinx.coroutines.launch
import storage.PreferenceStore
import strings.StringTable

internal class UitfEnrolledHandler(private val fragment: AccountsFragment) : (UITFEnrolled) -> Unit {

    override fun invoke(data: UITFEnrolled) {
        val prefKey = StringTable.get(32445)
        // Falls back to the stored flag when the server does not send one
        val enabled = data.canViewUITF ?: prefs.getBoolean(prefKey, false)
        saveEncryptedBoolean(enabled, prefs, prefs.preferences.edit(), PreferenceStore.encryptKey(prefKey))
        if (prefs.getBoolean(prefKey, false)) {
            val vm = fragment.viewModel
            // isRefreshing is raised before the launch, and loadUitf lowers it again after either
            // result.
            vm.isRefreshing.value = true
            vm.viewModelScope.launch {
                vm.loadUitf()
            }
        }
        fragment.emptyMessage = data.disclaimer.toString()
    }
}
