/*
 * Watches field four of the application form. Any non-empty edit restyles the field, hides label
 * thirteen, caps input at 40 characters and has FormUtils save the text under a looked-up key.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class AlternateFieldWatcher(
    private val fragment: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (s.isNotEmpty()) {
                fragment.binding.fieldFour.setBackgroundResource(R.drawable.rounded_solid_underline)
                ViewUtils.setGone(fragment.binding.labelThirteen)

                fragment.binding.fieldFour.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(40))

                val editor = fragment.sharedPreferences.edit()
                FormUtils.savePreference(editable = s, editor = editor, key = StringLookup.get(659))
            }

            // Runs for empty text too, so clearing the field still refreshes the submit button;
            // only a null Editable skips the refresh.
            fragment.updateSubmitButton()
        }
    }
}
