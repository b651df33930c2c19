/*
 * Turns a date picked in a DatePickerDialog into display text for emailInput. The raw year, month
 * and day are stored in the shared bundle, and the field is made focusable again.
 */
package app.ui.callbacks

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import app.auth.CrashReporter
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal class DateSetListener(
    @JvmField val activity: ResetPasswordActivity,
    @JvmField val bundle: Bundle
) : DatePickerDialog.OnDateSetListener, Serializable {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so 1 is added: a month value of 0 is written as 1 in
        // this string.
        val dateString: String? = "${month + 1} $day $year"
        val sdf = SimpleDateFormat(hhk.g_2.a(8419))
        val sdf2 = SimpleDateFormat(hhk.g_2.a(8420))
        val fallback = hhk.g_2.a(8421)
        var date: String
        try {
            // The built string is parsed with the first format and re-rendered with the second; a
            // null parse result formats the current time instead.
            val dateObject: Date? = sdf.parse(dateString ?: fallback)
            date = sdf2.format(dateObject ?: Date())
        } catch (ex: ParseException) {
            CrashReporter.logException(ex)
            date = dateString ?: fallback
        }
        activity.binding.emailInput.setText(date)
        activity.binding.emailInput.setSelection(activity.binding.emailInput.length())
        bundle.putInt(hhk.g_2.a(8423), year)
        // The stored month stays zero-based, unlike the one shown to the user.
        bundle.putInt(hhk.g_2.a(8424), month)
        bundle.putInt(hhk.g_2.a(8425), day)
        // Re-enables focus, which the touch listener turns off on all input fields before opening
        // the picker.
        activity.binding.emailInput.isFocusable = true
        activity.binding.emailInput.isFocusableInTouchMode = true
    }
}
