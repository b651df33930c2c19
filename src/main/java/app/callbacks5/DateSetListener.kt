/*
 * Takes the date chosen in a DatePickerDialog, reformats it for the date input and records the
 * chosen year, month and day in the bundle it was given. The text is parsed with one lookup
 * pattern and formatted with another. If parsing fails, the exception is reported and the
 * unformatted text is shown instead.
 */
package app.callbacks5

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateSetListener(
    private val fragment: PersonalInfoFragment,
    private val bundle: Bundle
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so month 2 with day 7 gives text starting "3 7". The
        // bundle below still stores the raw zero-based month.
        val textDate = "${month + 1} $dayOfMonth $year"
        val sourceFormat = SimpleDateFormat(StringLookup.StringTable.lookup(34699))
        val targetFormat = SimpleDateFormat(StringLookup.StringTable.lookup(34700))

        val finalDate = try {
            val date = sourceFormat.parse(textDate ?: StringLookup.StringTable.lookup(34701))
            // If parse returns null, the current date is formatted instead.
            targetFormat.format(date ?: Date())
        } catch (e: ParseException) {
            CrashReporter.logException(e)
            textDate ?: StringLookup.StringTable.lookup(34701)
        }

        fragment.binding.dateInput.setText(finalDate)
        // Places the cursor at the end of the new text.
        fragment.binding.dateInput.setSelection(fragment.binding.dateInput.length())

        bundle.putInt(StringLookup.StringTable.lookup(34703), year)
        bundle.putInt(StringLookup.StringTable.lookup(34704), month)
        bundle.putInt(StringLookup.StringTable.lookup(34705), dayOfMonth)

        fragment.binding.dateInput.isFocusable = true
        fragment.binding.dateInput.isFocusableInTouchMode = true
    }
}
