/*
 * Handles a date picked in the dialog. It reparses the choice with one lookup pattern and formats
 * it with another, shows the result in the fragment's masked input with the cursor at the end, and
 * records year, month and day in the shared bundle before making the input focusable again.
 */
package app.accountform

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import strings.StringLookup
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateSetHandler(
    private val fragment: IdVerificationFragment,
    private val savedDate: Bundle
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so month 2 and day 5 are built as "3 5" followed by
        // the year.
        val selectedDate = "${month + 1} $dayOfMonth $year"
        val sdf = SimpleDateFormat(StringLookup.get(9193))
        val desiredFormat = SimpleDateFormat(StringLookup.get(9194))

        // Falls back to the raw selection when it cannot be parsed
        val formattedDate = try {
            val date = sdf.parse(selectedDate)
            desiredFormat.format(date ?: Date())
        } catch (e: ParseException) {
            CrashReporter.logException(e)
            selectedDate
        }

        fragment.binding.maskedInput.setText(formattedDate)
        fragment.binding.maskedInput.setSelection(fragment.binding.maskedInput.length())

        savedDate.putInt(StringLookup.get(9197), year)
        // The bundle keeps the zero-based month as the picker gave it, unlike the text built
        // above.
        savedDate.putInt(StringLookup.get(9198), month)
        savedDate.putInt(StringLookup.get(9199), dayOfMonth)

        fragment.binding.maskedInput.isFocusable = true
        fragment.binding.maskedInput.isFocusableInTouchMode = true
    }
}
