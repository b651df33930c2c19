/*
 * Reacts to edits in the fragment's input field. On each non-empty change it saves credentials,
 * refreshes the password policies, clears the error styling and caps input at 16 characters. After
 * every change, including one that empties the field, it refreshes the submit button.
 */
package app.callbacks5

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.R
import app.util.setGone as gone

class InputLimitWatcher(private val fragment: NominateCredentialsFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.run {
            val length = s.length
            if (length > 0) {
                NominateCredentialsFragment.saveCredentials(fragment)
                fragment.updatePasswordPolicies()

                with(fragment.binding) {
                    inputField.setBackgroundResource(R.drawable.bg_rect_underline)
                    errorText.gone()

                    // The assignment replaces any filters already on inputField. LengthFilter
                    // blocks further input past 16 characters but leaves longer text already there
                    // untouched.
                    inputField.filters = arrayOf(InputFilter.LengthFilter(16))
                }
            }
            // This runs for empty text too, so clearing the field can disable submission.
            fragment.updateSubmitButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
