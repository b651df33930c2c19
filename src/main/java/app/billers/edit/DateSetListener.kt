/*
 * Handles a date picked in a dialog. It reformats the date for display in the input field and
 * records year, month and day in the shared Bundle. It then makes the field non-focusable.
 */
package app.billers.edit

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.CrashReporter
import stringlookup.StringTable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateSetListener(private val input: AppCompatEditText, private val extras: Bundle) : DatePickerDialog.OnDateSetListener, Serializable {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

        // DatePicker months are zero-based, so the month is incremented: 5 March 2024 arrives as
        // month 2 and becomes "3 5 2024".
        val gamma: String? = "${month+1} $day $year"
        val sourceFormat: SimpleDateFormat = SimpleDateFormat(StringTable.get(8815))
        val targetFormat: SimpleDateFormat = SimpleDateFormat(StringTable.get(8816))
        val fallback = StringTable.get(8817)
        val formatted: String = try {
            val date: Date? = sourceFormat.parse(gamma ?: fallback)
            targetFormat.format(date ?: Date())
        } catch (PE: ParseException) {
            CrashReporter.logException(PE)
            gamma ?: fallback
        }
        input.setText(formatted)
        input.setSelection(input.length())
        extras.putInt(StringTable.get(8818), year)
        // The month stored here is the raw zero-based value, not the incremented one.
        extras.putInt(StringTable.get(8819), month)
        extras.putInt(StringTable.get(8820), day)
        input.isFocusable = false
        input.isFocusableInTouchMode = false
    }
}
