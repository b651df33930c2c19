/*
 * Writes the captured text into SignUpActivity's stateDropdown whenever it is run.
 */
package app.callbacks3

import com.garvanix.android.ui.signup.SignUpActivity

internal class SetErrorTextRunnable(private val activity: SignUpActivity, private val text: String) : Runnable {

    override fun run() {
        activity.binding.stateDropdown.setText(text)
    }
}
