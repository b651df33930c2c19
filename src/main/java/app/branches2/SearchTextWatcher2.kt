/*
 * Saves the search field's text to OverseasBranchFragment's shared preferences under its own key
 * after each edit. Null or empty text is ignored, so clearing the field keeps the previous value.
 */
package app.branches2

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils

class SearchTextWatcher2 (private val fragment: OverseasBranchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            s.let {
                FormUtils.savePreference(it, fragment.sharedPreferences.edit(), StringLookup.StringTable.lookup(22233))
            }
        }
    }
}
