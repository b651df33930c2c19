/*
 * Handles a date picked in a DatePickerDialog. It builds a month-day-year string from the picker
 * values, reparses and reformats it with two SimpleDateFormat patterns from StringLookup, and
 * writes the result into the date field. It also records the chosen year, month and day on the
 * fragment and in the args Bundle, then makes the field non-focusable.
 */
package app.transfer

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.CrashReporter
import app.strings.StringLookup
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateSetListener(
    private val args: Bundle,
    private val dateField: AppCompatEditText,
    private val fragment: FundTransferFragment,
) :
    DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so one is added for the text; for example, the third
        // month, day 5, 2024 arrives as 2 and becomes "3 5 2024".
        val fullDate: String? = "${monthOfYear + 1} $dayOfMonth $year"

        val sdf: DateFormat = SimpleDateFormat(StringLookup.get(13958))
        val desiredFormat: DateFormat = SimpleDateFormat(StringLookup.get(13959))

        val fallbackText = StringLookup.get(13960)
        val dateDateString =
            try {
                val dateObj: Date? = sdf.parse(fullDate ?: fallbackText)
                desiredFormat.format(dateObj ?: Date())
            } catch (e: ParseException) {
                CrashReporter.logException(e)
                // Keep the unformatted date text if it cannot be parsed
                fullDate ?: fallbackText
            }
        // The fragment and the Bundle keep the zero-based month, unlike the displayed text.
        fragment.baseMonth = monthOfYear
        fragment.baseDay = dayOfMonth
        fragment.baseYear = year
        dateField.setText(dateDateString)
        dateField.setSelection(dateField.length())
        args.putInt(StringLookup.get(13961), year)
        args.putInt(StringLookup.get(13962), monthOfYear)
        args.putInt(StringLookup.get(13963), dayOfMonth)
        dateField.isFocusable = false
        dateField.isFocusableInTouchMode = false
    }
}
