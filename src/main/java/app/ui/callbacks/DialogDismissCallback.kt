/*
 * Runs when the date picker is cancelled. It restores focusability on emailInput and moves focus
 * back there only if trimmedText() is non-empty.
 */
package app.ui.callbacks

import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import app.auth.CrashReporter
import datepicker.DatePickerFragment
import app.util.trimmedText

internal class DialogDismissCallback(
    @JvmField val activity: ResetPasswordActivity
) : DatePickerFragment.CancelCallback {
    override fun onCancelled() {
        try {
            with(activity.binding) {
                emailInput.isFocusable = true
                emailInput.isFocusableInTouchMode = true
                if (emailInput.trimmedText().isNotEmpty()) {
                    emailInput.requestFocus()
                }
            }
        } catch (ex: IllegalStateException) {
            CrashReporter.logException(ex)
        }
    }
}
