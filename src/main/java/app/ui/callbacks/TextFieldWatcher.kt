/*
 * Styles the reset-password screen's text field after each edit, with no length or content rule.
 * Any non-empty text moves the cursor to the end, switches to a 24sp font, restores the normal
 * background and hides the error. Empty text only drops to 16sp.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class TextFieldWatcher(private val activity: ResetPasswordActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                activity.binding.textFieldInput.setSelection(activity.binding.textFieldInput.length())
                activity.binding.textFieldInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                activity.binding.textFieldInput.setBackgroundResource(R.drawable.rounded_corner_text_field)
                ViewUtils.setGone(activity.binding.textFieldError)
            } else {
                activity.binding.textFieldInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            // Called for every non-null edit, empty or not, so the submit state follows each
            // change.
            activity.updateSubmitState()
        }
    }
}
