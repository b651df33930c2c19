/*
 * Each run sets the city dropdown's text to the localized translating-please-wait label; view
 * updates need the main thread.
 */
package app.ui.callbacks

import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class DelayedTextRunnable(val activity: ResetPasswordActivity)  : Runnable {
    override fun run() {
        val value = activity.getString(R.string.label_translating_please_wait)
        activity.binding.cityDropdown.setText(value)
    }
}
