/*
 * Saves the watched field's text to OverseasBranchFragment's shared preferences after every edit.
 * A null or emptied field leaves the last saved value in place.
 */
package app.branches2

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils

class FilterTextWatcher(private val fragment: OverseasBranchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            s.let {
                // A new editor is opened for each change, so every keystroke triggers a separate
                // write.
                FormUtils.savePreference(
                    it, fragment.sharedPreferences.edit(),
                    StringLookup.StringTable.lookup(22262)
                )
            }
        }
    }
}
