/*
 * Turns the date picked in a DatePickerDialog into display text for one edit field. It builds a
 * month-day-year string, parses it with one formatter pattern and formats it with another.
 */
package app.transfer

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.CrashReporter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("PrivatePropertyName")
internal class DatePickerCallback(private val editText: AppCompatEditText) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val formatterSystem = SimpleDateFormat(
            StringLookups.StringTable.lookup(35911),
        )
        val formatterDisplay = SimpleDateFormat(
            StringLookups.StringTable.lookup(35912),
        )

        // DatePicker months are 0-based, so the first month arrives as 0 and becomes 1 here.
        val month = monthOfYear + 1
        val day = dayOfMonth
        val inputText = "$month $day $year"
        var outputText = inputText
        try {
            val date = formatterSystem.parse(inputText)
            outputText = formatterDisplay.format(date ?: Date())
        } catch (e: ParseException) {
            // When parsing fails, outputText keeps the unformatted "month day year" text and the
            // field shows that instead.
            CrashReporter.logException(e)
        }
        editText.setText(outputText)
        // Puts the caret at the end of the new text.
        editText.setSelection(editText.length())
    }

}
