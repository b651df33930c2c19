/*
 * Takes the date picked in a DatePickerDialog, reformats it and writes it into
 * OverseasStep1Fragment's masked input. It records the picked year, month and day in the given
 * Bundle, then makes the field focusable again.
 */
package app.forms

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import app.strings.StringTable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateSetListener(
    private val owner: OverseasStep1Fragment,
    private val state: Bundle,
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, so month 2, day 9 gives the text "3 9 " followed by
        // the year.
        val raw = "${month + 1} $day $year"
        val inFmt = SimpleDateFormat(StringTable.get(11744))
        val outFmt = SimpleDateFormat(StringTable.get(11745))
        // On a ParseException the raw space-separated text is shown after being reported; a null
        // parse result would fall back to the current date.
        val formatted = try {
            val parsed = inFmt.parse(raw) ?: Date()
            outFmt.format(parsed)
        } catch (ex: ParseException) {
            CrashReporter.logException(ex)
            raw
        }
        owner.binding.maskedInput.setText(formatted)
        // Puts the cursor at the end of the new text.
        owner.binding.maskedInput.setSelection(owner.binding.maskedInput.length())
        state.putInt(StringTable.get(11748), year)
        // Month is saved zero-based, as the picker delivered it, not the +1 value shown.
        state.putInt(StringTable.get(11749), month)
        state.putInt(StringTable.get(11750), day)
        owner.binding.maskedInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }
}
