/*
 * After each non-null edit, hides the error text, sets the input field's background to one fixed
 * resource and has the activity recompute its button state.
 */
package app.ui.password

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.change_password.ChangePasswordActivity

class ChangePasswordTextWatcher(val activity: ChangePasswordActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            ViewUtils.setGone(activity.binding.errorText)
            activity.binding.inputField.setBackgroundResource(2131230996)
            activity.updateButtonState()
        }
    }

    /**
     * The other two TextWatcher callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
