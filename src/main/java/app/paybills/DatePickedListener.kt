/*
 * Writes a picked date into the field and moves the cursor to the end. The date is rebuilt as
 * month, day and year text, parsed with one pattern and reformatted with another. On a
 * ParseException the error is logged and the raw text is kept.
 */
package app.paybills

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.CrashReporter
import app.strings.StringTable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal class DatePickedListener(
    private val dateField: AppCompatEditText,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months start at 0, so month 0 and day 5 give text beginning "1 5 ".
        var dateText = "${month + 1} $day $year"
        val inputFormat: DateFormat = SimpleDateFormat(StringTable.decompose(28972))
        val outputFormat: DateFormat = SimpleDateFormat(StringTable.decompose(28973))
        try {
            dateText = outputFormat.format(inputFormat.parse(dateText ?: StringTable.decompose(28974)) ?: Date())
        } catch (exception: ParseException) {
            CrashReporter.logException(exception)
        }
        dateField.setText(dateText)
        dateField.setSelection(dateField.length())
    }
}
