/*
 * Runs when the date picker is cancelled. It makes the date input focusable again and requests
 * focus only when trimmedText() of the input is not empty.
 */
package app.callbacks5

import app.auth.CrashReporter
import app.util.trimmedText
import datepicker.DatePickerFragment

class FocusRequestCallback(private val fragment: PersonalInfoFragment) : DatePickerFragment.CancelCallback {

    override fun onCancelled() {
        // An IllegalStateException thrown in this block is logged to CrashReporter and not
        // rethrown.
        try {
            fragment.binding.dateInput.isFocusable = true
            fragment.binding.dateInput.isFocusableInTouchMode = true
            if (fragment.binding.dateInput.trimmedText().isNotEmpty()) {
                fragment.binding.dateInput.requestFocus()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }

        try {
            fragment.binding.dateInput.isFocusable = true
            fragment.binding.dateInput.isFocusableInTouchMode = true
            if (fragment.binding.dateInput.trimmedText().isNotEmpty()) {
                fragment.binding.dateInput.requestFocus()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}
