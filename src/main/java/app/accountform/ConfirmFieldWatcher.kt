/*
 * On each change to the watched text, a non-empty value is trimmed and compared with the trimmed
 * password field. A match hides errorView and restores the password field's background. In every
 * non-empty case, the confirmation field's background and hintView are reset, its length is capped
 * and the text is stored in the fragment's shared preferences. Any non-null edit, empty or not,
 * ends with the fragment re-evaluating its next button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R

class ConfirmFieldWatcher(val owner: ContactDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips everything, including updateNextButton, while an emptied field
        // skips only the block below.
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                // Equality Logic: checks if Confirm matches Password
                val confirmText = trimmedText(owner.binding.confirmField)
                val passwordText = trimmedText(owner.binding.passwordField)

                // A mismatch leaves errorView and the password background as they were, because
                // nothing here sets an error state.
                if (confirmText == passwordText) {
                    // Clear Error State: SetGone on errorView, restore password field bg
                    ViewUtils.setGone(owner.binding.errorView)
                    owner.binding.passwordField.setBackgroundResource(R.drawable.line_white_border)
                }

                // Confirm Field Setup: Restore bg, SetGone on hintView
                owner.binding.confirmField.setBackgroundResource(R.drawable.line_white_border)
                ViewUtils.setGone(owner.binding.hintView)
                
                // Set InputFilter limit of 70 characters
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(70))
                // Assigning filters replaces any earlier filters on the field, so only the
                // 70-character cap remains.
                owner.binding.confirmField.filters = filters

                // Save Preference
                val editor = owner.sharedPreferences.edit()
                val key = hhk.g_2.a(11406)
                // The raw editable is saved, not the trimmed text compared above.
                FormUtils.savePreference(editable, editor, key)
            }

            owner.updateNextButton()
        }
    }
}
