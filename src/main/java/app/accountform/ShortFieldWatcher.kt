package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * Watches field eleven of the application form. Any non-empty edit restyles it, hides label
 * twenty-two, caps input at 25 characters and has FormUtils save the text under a looked-up key.
 */
class ShortFieldWatcher(
    private val fragment: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (s.isNotEmpty()) {
                fragment.binding.fieldEleven.setBackgroundResource(R.drawable.rounded_solid_underline)
                ViewUtils.setGone(fragment.binding.labelTwentyTwo)

                fragment.binding.fieldEleven.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(25))

                val editor = fragment.sharedPreferences.edit()
                FormUtils.savePreference(editable = s, editor = editor, key = StringLookup.get(2148))
            }

            // Runs for empty text too, so clearing the field refreshes the submit button; only a
            // null Editable skips it.
            fragment.updateSubmitButton()
        }
    }
}
