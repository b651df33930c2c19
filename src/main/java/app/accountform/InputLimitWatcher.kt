/*
 * Reacts to edits in the second text field. Non-empty text clears the field's error state, caps it
 * at 40 characters and saves it through FormUtils. Every non-null edit asks the host to refresh
 * its continue button.
 */
package app.accountform

import com.garvanix.android.R

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import app.forms.FormUtils
import app.util.ViewUtils

class InputLimitWatcher(
    private val host: PersonalInfoFragment,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Empty text skips the save, so the stored value stays as it was.
            if (s.isNotEmpty()) {
                host.binding.secondEditText.setBackgroundResource(R.drawable.rounded_edit_text_main_config_ct)
                ViewUtils.setGone(host.binding.secondErrorText)
                // Assigning filters replaces any filters the field had before.
                host.binding.secondEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))

                FormUtils.savePreference(
                    s, host.sharedPreferences.edit(),
                    StringTable.lookup(10163)
                )
            }
            host.updateContinueButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }
}
