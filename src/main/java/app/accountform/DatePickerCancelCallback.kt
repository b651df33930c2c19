/*
 * When the date picker is cancelled, makes the fragment's maskedPhoneInput focusable again and
 * gives it focus only if it already holds text. An IllegalStateException is logged to the crash
 * reporter instead of propagating.
 */
package app.accountform

import app.auth.CrashReporter
import app.util.trimmedText
import datepicker.DatePickerFragment

internal class DatePickerCancelCallback(val fragment: PersonalInfoFragment) :
    DatePickerFragment.CancelCallback {
    override fun onCancelled() {
        try {
            fragment.binding.maskedPhoneInput.isFocusable = true
            fragment.binding.maskedPhoneInput.isFocusableInTouchMode = true
            if (trimmedText(fragment.binding.maskedPhoneInput).isNotEmpty()) {
                fragment.binding.maskedPhoneInput.requestFocus()
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}
