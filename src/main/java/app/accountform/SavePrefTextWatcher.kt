/*
 * Stores each non-empty label edit from AccountStep5Fragment in that fragment's preferences.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils

class SavePrefTextWatcher(
    val fragment: AccountStep5Fragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Clearing the label writes nothing, so the previously stored text is restored the next
        // time the view is created.
        if (s != null && s.isNotEmpty()) {
            FormUtils.savePreference(s, fragment.prefs.edit(), StringLookup.StringTable.lookup(9347))
        }
    }
}
