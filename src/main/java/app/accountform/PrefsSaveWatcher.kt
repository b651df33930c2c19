/*
 * Saves each non-empty edit to the host fragment's shared preferences under a table key, and does
 * not save null or empty text.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher

import app.forms.FormUtils

class PrefsSaveWatcher(
    private val host: BranchSelectFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            FormUtils.savePreference(
                s, host.sharedPreferences.edit(), StringTable.lookup(11224)
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //No-op
    }
}
