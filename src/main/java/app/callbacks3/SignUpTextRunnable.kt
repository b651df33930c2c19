/*
 * Runnable that writes a fixed string into the sign-up activity's state dropdown.
 */
package app.callbacks3

import com.garvanix.android.ui.signup.SignUpActivity

class SignUpTextRunnable(
    private val activity: SignUpActivity,
    private val text: String
) : Runnable {
    override fun run() {
        activity.binding.stateDropdown.setText(text)
    }
}
