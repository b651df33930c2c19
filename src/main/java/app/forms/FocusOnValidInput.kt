/*
 * When the date picker is cancelled, makes OverseasStep1Fragment's masked input focusable again.
 * It focuses the input only if its trimmed text is non-empty.
 */
package app.forms

import app.auth.CrashReporter
import app.util.trimmedText
import datepicker.DatePickerFragment

class FocusOnValidInput(private val owner: OverseasStep1Fragment) : DatePickerFragment.CancelCallback {
    override fun onCancelled() {
        try {
            owner.binding.maskedInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                if (trimmedText(this).isNotEmpty()) {
                    requestFocus()
                }
            }
        } catch (ex: IllegalStateException) {
            CrashReporter.logException(ex)
        }
    }
}
