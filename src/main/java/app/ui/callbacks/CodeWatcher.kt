/*
 * Checks the code field of the reset-password screen after every edit. Two looked-up substrings
 * are removed in turn, and the rest must be exactly 8 characters long. Non-empty text moves the
 * cursor to the end and uses a 24sp font. A wrong length shows a red background and an error text,
 * and exactly 8 restores the normal background and hides the error. Empty text drops to 16sp, and
 * each non-null edit ends with a submit-state refresh.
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

class CodeWatcher(private val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val code = StringUtils.removeSubstring(
                StringUtils.removeSubstring(editable.toString(), StringLookup.get(8299)),
                StringLookup.get(8300)
            )
            if (code.isNotEmpty()) {
                // The cursor goes to the full field length, which still includes any removed
                // substrings.
                activity.binding.codeInput.setSelection(activity.binding.codeInput.length())
                activity.binding.codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                // For example, 10 characters with two removed one-character occurrences leave 8
                // and count as valid.
                if (code.length != 8) {
                    activity.binding.codeInput.setBackgroundResource(R.drawable.red_edit_text_drawable)
                    ViewUtils.show(activity.binding.codeError)
                    activity.binding.codeError.text = StringLookup.get(8303)
                } else {
                    activity.binding.codeInput.setBackgroundResource(R.drawable.rounded_corner_text_field)
                    ViewUtils.setGone(activity.binding.codeError)
                }
            } else {
                // The error and background are left as they were, so a cleared field can still
                // show the last error.
                activity.binding.codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            activity.updateSubmitState()
        }
    }
}
