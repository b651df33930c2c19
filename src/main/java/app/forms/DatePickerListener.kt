/*
 * Turns a date picked in the dialog into text for the masked date field. It reformats a
 * month-day-year string between two looked-up patterns and shows the unformatted string when
 * parsing fails. It then records the picked parts in the shared bundle.
 */
package app.forms

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DatePickerListener(private val fragment: IdDetailsFragment, private val bundle: Bundle) :
    DatePickerDialog.OnDateSetListener,
    Serializable {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so it is shifted by one for the text.
        val selectedDate: String? = "${month + 1} $dayOfMonth $year"
        val inputFormat = SimpleDateFormat(StringLookup.lookup(38300))
        val outputFormat = SimpleDateFormat(StringLookup.lookup(38301))
        val fallbackDate = StringLookup.lookup(38302)
        val dateStr = selectedDate ?: fallbackDate
        val result = try {
            val date: Date? = inputFormat.parse(dateStr)
            outputFormat.format(date ?: Date())
        } catch (e: ParseException) {
            // A parse failure is reported and the raw string is shown instead.
            CrashReporter.logException(e)
            selectedDate ?: fallbackDate
        }
        fragment.binding.maskedInput.setText(result)
        fragment.binding.maskedInput.setSelection(fragment.binding.maskedInput.length())
        bundle.putInt(StringLookup.lookup(38304), year)
        // The bundle keeps the zero-based month exactly as the picker passed it, unlike the
        // displayed text.
        bundle.putInt(StringLookup.lookup(38305), month)
        bundle.putInt(StringLookup.lookup(38306), dayOfMonth)
        fragment.binding.maskedInput.isFocusable = true
        fragment.binding.maskedInput.isFocusableInTouchMode = true
    }
}
