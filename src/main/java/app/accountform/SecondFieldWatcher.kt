/*
 * Each non-empty change to the watched text clears the password field's error look by restoring
 * its background and hiding errorView. It then caps that field at 70 characters and stores the
 * text in the fragment's shared preferences. Any non-null edit ends with updateNextButton.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.util.ViewUtils
import com.garvanix.android.R

class SecondFieldWatcher(val owner: ContactDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                // Second Field Setup: Restore bg, SetGone on errorView, InputFilter limit of 70
                owner.binding.passwordField.setBackgroundResource(R.drawable.line_white_border)
                // errorView is hidden on any non-empty edit, without comparing against
                // confirmField.
                ViewUtils.setGone(owner.binding.errorView)
                
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(70))
                owner.binding.passwordField.filters = filters

                // Save Preference
                val editor = owner.sharedPreferences.edit()
                val key = hhk.g_2.a(11364)
                // Only non-empty text is saved, so clearing the field keeps the last saved value.
                FormUtils.savePreference(editable, editor, key)
            }

            owner.updateNextButton()
        }
    }
}
