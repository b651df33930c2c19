/*
 * Runnable that puts a fixed string into the reset-password state drop-down.
 */
package app.ui.callbacks

import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class ResetPasswordTextSetter(val activity: ResetPasswordActivity, val str: String) : Runnable {

    override fun run() {
        activity.binding.stateDropdown.setText(str)
    }

}
