/*
 * Watches field two of the application form. Any non-empty edit restyles it, hides label ten, caps
 * input at 40 characters and has FormUtils save the text under a looked-up key.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class ReferenceFieldWatcher(
    private val fragment: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (s.isNotEmpty()) {
                fragment.binding.fieldTwo.setBackgroundResource(R.drawable.rounded_solid_underline)
                ViewUtils.setGone(fragment.binding.labelTen)

                fragment.binding.fieldTwo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))

                val editor = fragment.sharedPreferences.edit()
                FormUtils.savePreference(editable = s, editor = editor, key = StringLookup.get(218))
            }

            // Runs for empty text as well, so clearing the field refreshes the submit button; a
            // null Editable skips it.
            fragment.updateSubmitButton()
        }
    }
}
