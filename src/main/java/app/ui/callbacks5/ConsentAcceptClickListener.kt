/*
 * Records consent and submits it. The UitfFragment's content layout is hidden, and the text "true"
 * is stored in encrypted form under an encoded key. The view model's loading flag is raised,
 * submitConsent runs in the view model's coroutine scope, and the tooltip is dismissed.
 */
package app.ui.callbacks5

import android.view.View
import androidx.lifecycle.viewModelScope
import storage.PreferenceStore
import app.session.AccountPrefs
import app.strings.StringLookup
import app.util.ViewUtils
import kotlinx.coroutines.launch

class ConsentAcceptClickListener(val owner: UitfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = owner.binding
        ViewUtils.setGone(binding.contentLayout)
        val prefs = AccountPrefs.prefs
        val editor = prefs.preferences.edit()
        editor.putString(PreferenceStore.encodeKey(StringLookup.get(31821)), PreferenceStore.encryptValue(prefs, true.toString()))
        editor.apply()
        val controller = owner.viewModel
        // Loading is raised before the coroutine is launched, so it is already set when
        // submitConsent starts.
        controller.isLoading.setValue(true)
        controller.viewModelScope.launch { controller.submitConsent() }
        owner.tooltip.dismiss()
    }
}
