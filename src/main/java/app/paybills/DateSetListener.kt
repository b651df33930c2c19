/*
 * Handles the date picked in a DatePickerDialog. It reformats the picked day for display and
 * stores year, month and day both on the fragment and in the args bundle. It then writes the text
 * into the date field and makes the field unable to take focus.
 */
package app.paybills

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.CrashReporter
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import stringlookup.StringTable

class DateSetListener(
    private val args: Bundle,
    private val dateInput: AppCompatEditText,
    private val fragment: PayBillsFragmentV2
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so one is added for the text to parse; month 2, day 5
        // gives "3 5 " followed by the year.
        var displayDate = (monthOfYear + 1).toString() + " " + dayOfMonth + " " + year
        val inputFormat = SimpleDateFormat(StringTable.lookup(38070))
        val outputFormat = SimpleDateFormat(StringTable.lookup(38071))
        try {
            val date = inputFormat.parse(displayDate)
            // If the parse yields null, today's date is shown instead of the picked one.
            if (date == null) {
                displayDate = outputFormat.format(Date())
            } else {
                displayDate = outputFormat.format(date)
            }
        } catch (exception: ParseException) {
            // On a parse failure the exception is only logged, and the unformatted "month day
            // year" text is what gets shown.
            CrashReporter.logException(exception)
        }
        // The month stored here and in the bundle stays zero-based, as the picker passed it.
        fragment.month = monthOfYear
        fragment.day = dayOfMonth
        fragment.year = year
        dateInput.setText(displayDate)
        dateInput.setSelection(dateInput.length())
        args.putInt(StringTable.lookup(38073), year)
        args.putInt(StringTable.lookup(38074), monthOfYear)
        args.putInt(StringTable.lookup(38075), dayOfMonth)
        dateInput.setFocusable(false)
        dateInput.setFocusableInTouchMode(false)
    }
}
