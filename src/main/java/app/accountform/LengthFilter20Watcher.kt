/*
 * Handles finished edits of fieldTwelve. Non-empty text restyles it, hides labelTwentyThree,
 * limits it to 20 characters and saves it to shared preferences.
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
class LengthFilter20Watcher(
    val form: AccountApplicationForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                form.binding.fieldTwelve.setBackgroundResource(R.drawable.common_red_border)
                ViewUtils.setGone(form.binding.labelTwentyThree)
                // This replaces existing filters. For example, an insertion that would bring the
                // text to 25 characters keeps only enough to reach 20.
                form.binding.fieldTwelve.filters = arrayOf(InputFilter.LengthFilter(20))

                val key = StringLookup.get(3419)
                FormUtils.savePreference(it, form.sharedPreferences.edit(), key)
            }
            // This also runs for empty text. The permanent address is reset before the submit
            // button is refreshed.
            form.resetPermanentAddress()
            form.updateSubmitButton()
        }
    }
}
