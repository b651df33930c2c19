/*
 * Handles finished edits of fieldThirteen. Non-empty text restyles it, hides labelTwentySix,
 * limits it to 40 characters and saves it to shared preferences.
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
class LengthFilter40Watcher(
    val form: AccountApplicationForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                form.binding.fieldThirteen.setBackgroundResource(R.drawable.common_red_border)
                ViewUtils.setGone(form.binding.labelTwentySix)
                // Assigning the array drops any earlier filters. An insertion that would make the
                // text 45 characters long is cut so the text stays at 40.
                form.binding.fieldThirteen.filters = arrayOf(InputFilter.LengthFilter(40))

                val key = StringLookup.get(4363)
                FormUtils.savePreference(it, form.sharedPreferences.edit(), key)
            }
            // This is reached for empty text as well. The address reset always precedes the
            // submit-button refresh.
            form.resetPermanentAddress()
            form.updateSubmitButton()
        }
    }
}
