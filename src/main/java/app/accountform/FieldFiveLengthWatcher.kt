/*
 * Reacts to edits of the fifth form field. Any non-empty text restores its normal background,
 * hides a label, caps its length at 20 characters and saves the text through FormUtils under a
 * lookup key. Every edit, empty or not, then asks the form to refresh its submit button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.garvanix.android.R
import app.forms.FormUtils
import strings.StringLookup
import app.util.setGone

class FieldFiveLengthWatcher(private val fragment: AccountApplicationForm) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { inputText ->
            val input = inputText.toString()
            val length = input.length

            if (length > 0) {
                val inputField = fragment.binding.fieldFive
                inputField.setBackgroundResource(R.drawable.edittext_bg)
                fragment.binding.labelFourteen.setGone()

                // Set character limit
                val maxCharacters = 20
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacters))
                // Assigning filters replaces whatever filters the field already had; the cap
                // limits later input.
                inputField.filters = filters

                // Save preference
                val sharedPref = fragment.sharedPreferences.edit()
                FormUtils.savePreference(inputText, sharedPref, StringLookup.get(33107))
            }
            fragment.updateSubmitButton()
        }
    }

}
