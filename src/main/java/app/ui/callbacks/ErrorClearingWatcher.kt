/*
 * After every edit to the watched field, hides the subtitle message, resets the input field to the
 * grey rounded background and asks the activity to recompute whether submit is enabled.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

class ErrorClearingWatcher(val activity: NominateNewPasswordActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.binding.subtitleText.setGone()
        activity.binding.inputField.setBackgroundResource(R.drawable.round_rectangle_grey)
        activity.updateSubmitButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
