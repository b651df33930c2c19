/*
 * Handles finished edits of fieldFourteen. Non-empty text restyles it, hides labelTwentyEight,
 * limits it to 10 characters and saves it to shared preferences.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.resources.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * Clears the field's error state, caps its length and saves its text.
 */
class LengthFilter10Watcher(
    val form: AccountApplicationForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                form.binding.fieldFourteen.setBackgroundResource(R.drawable.common_red_border)
                ViewUtils.setGone(form.binding.labelTwentyEight)
                // Assigning filters replaces any filters already on the field, and this happens
                // again on each non-empty edit.
                form.binding.fieldFourteen.filters = arrayOf(InputFilter.LengthFilter(10))

                val key = StringLookup.get(4708)
                FormUtils.savePreference(it, form.sharedPreferences.edit(), key)
            }
            // This runs for empty text too, and the address reset comes before the submit button
            // is refreshed.
            form.resetPermanentAddress()
            form.updateSubmitButton()
        }
    }
}
