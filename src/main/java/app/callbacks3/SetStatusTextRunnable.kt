/*
 * Writes the captured text into countryDropdown; SignUpItemClickListener posts it after a pick.
 */
package app.callbacks3

import com.garvanix.android.ui.signup.SignUpActivity

internal class SetStatusTextRunnable(private val activity: SignUpActivity, private val text: String) : Runnable {

    override fun run() {
        activity.binding.countryDropdown.setText(text)
    }
}
