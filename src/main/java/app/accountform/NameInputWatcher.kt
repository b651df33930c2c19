/*
 * Reacts to edits of the third text field on the personal-info form. Non-empty text restores the
 * normal background, hides the error text, caps the length and saves the text to shared
 * preferences. Any non-null edit then re-checks the continue button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.garvanix.android.R
import app.forms.FormUtils
import strings.StringPool
import app.util.ViewUtils

class NameInputWatcher(val owner: PersonalInfoFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                owner.binding.thirdEditText.setBackgroundResource(R.drawable.text_input_field_background)
                ViewUtils.setGone(owner.binding.thirdErrorText)
                // The 40-character filter is set here, so the limit takes hold only after the
                // first non-empty edit.
                owner.binding.thirdEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(40)))
                FormUtils.savePreference(editable, owner.sharedPreferences.edit(), StringPool.decode(10015))
            }
            // This runs for empty text too, so clearing the field also updates the button.
            owner.updateContinueButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
