/*
 * Watches one text field of AccountApplicationForm. On non-empty input it restyles the field,
 * hides its label and limits it to 40 characters. It then saves the text to the form's preferences
 * and always refreshes the submit button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.util.setGone as gone

class LengthLimitedTextWatcher40(
    val host: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Empty text leaves the styling and the stored preference untouched; only the
        // submit-button update below runs.
        if (s.isNotEmpty()) {
            host.binding.fieldFifteen.setBackgroundResource(2131230996)
            host.binding.labelTwentyNine.gone()
            // Assigning a new array replaces every filter previously set on fieldFifteen, not just
            // an earlier length limit.
            host.binding.fieldFifteen.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            FormUtils.savePreference(s, host.sharedPreferences.edit(), StringLookup.StringTable.lookup(33865))
        }
        host.updateSubmitButton()
    }
}
