/*
 * Passes the message text to FormUtils.savePreference, under a key from hhk.g_2.a, after each edit
 * that leaves it non-empty; clearing the text saves nothing.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher

class SelfieTextWatcher(private val fragment: OverseasStep5Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if ((s?.length ?: 0) > 0 && s != null) {
            FormUtils.savePreference(s, fragment.prefs.edit(), hhk.g_2.a(22921))
        }
    }
}
