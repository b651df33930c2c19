/*
 * Checks the short code field of the reset-password screen after each edit. Two looked-up
 * substrings are stripped in order, and the rest must be exactly 4 characters. Non-empty input
 * moves the cursor to the end and uses a 24sp font. A wrong length turns the background red and
 * shows an error text, while exactly 4 restores the normal background and hides the error. Empty
 * input returns to 16sp, and the activity's submit state is refreshed after every non-null edit.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.strings.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class ShortCodeWatcher(private val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val shortCode = StringUtils.removeSubstring(
                StringUtils.removeSubstring(editable.toString(), StringLookup.get(8284)),
                StringLookup.get(8285)
            )
            if (shortCode.isNotEmpty()) {
                activity.binding.shortCodeInput.setSelection(activity.binding.shortCodeInput.length())
                activity.binding.shortCodeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                // For example, 6 characters with two removed one-character occurrences leave 4 and
                // pass.
                if (shortCode.length != 4) {
                    activity.binding.shortCodeInput.setBackgroundResource(R.drawable.red_edit_text_drawable)
                    ViewUtils.show(activity.binding.shortCodeError)
                    activity.binding.shortCodeError.text = StringLookup.get(8288)
                } else {
                    activity.binding.shortCodeInput.setBackgroundResource(R.drawable.rounded_corner_text_field)
                    ViewUtils.setGone(activity.binding.shortCodeError)
                }
            } else {
                // Only the size changes here; the error shown for the last non-empty value stays
                // visible.
                activity.binding.shortCodeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            activity.updateSubmitState()
        }
    }
}
