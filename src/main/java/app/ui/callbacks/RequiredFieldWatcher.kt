/*
 * Clears the error styling on the required field once it holds any text, and asks the activity to
 * recheck submit state after each non-null edit. It never sets the error itself, so emptying the
 * field leaves the styling unchanged.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class RequiredFieldWatcher(private val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                activity.binding.requiredFieldInput.setBackgroundResource(R.drawable.rounded_corner_text_field)
                ViewUtils.setGone(activity.binding.requiredFieldError)
            }
            activity.updateSubmitState()
        }
    }
}
