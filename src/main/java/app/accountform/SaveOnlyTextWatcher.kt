/*
 * Saves each non-empty value of one AccountApplicationForm field to the form's preferences and
 * re-checks the submit button after every change, with no styling or length limit.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils

class SaveOnlyTextWatcher(
    val host: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Empty text is not saved, so a cleared field leaves its last stored value in place.
        if (s.isNotEmpty()) {
            FormUtils.savePreference(s, host.sharedPreferences.edit(), StringLookup.StringTable.lookup(35771))
        }
        host.updateSubmitButton()
    }
}
