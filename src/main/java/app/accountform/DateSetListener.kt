/*
 * Takes the date picked in the dialog, reformats it from one looked-up pattern to another, and
 * writes it into the fragment's maskedPhoneInput with the cursor at the end. The raw year,
 * zero-based month and day are also stored in the shared args bundle, and the field is made
 * focusable again.
 */
package app.accountform

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import app.strings.StringTable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal class DateSetListener(val fragment: PersonalInfoFragment, val args: Bundle) :
    DatePickerDialog.OnDateSetListener, Serializable {
    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based, so month index 0 becomes 1 here and the string reads "month
        // day year" with single spaces.
        var selectedDate: String? = (monthOfYear + 1).toString() + " " + dayOfMonth + " " + year
        val inputFormat = SimpleDateFormat(StringTable.lookup(10077))
        val outputFormat = SimpleDateFormat(StringTable.lookup(10078))
        val fallback = StringTable.lookup(10079)
        selectedDate = try {
            val date =
                inputFormat.parse(selectedDate ?: fallback)
            outputFormat.format(date ?: Date())
        } catch (e: ParseException) {
            CrashReporter.logException(e)
            selectedDate ?: fallback
        }
        fragment.binding.maskedPhoneInput.setText(selectedDate)
        fragment.binding.maskedPhoneInput.setSelection(fragment.binding.maskedPhoneInput.length())
        // The month is stored zero-based, as the picker gave it, not the +1 value used in the
        // text.
        args.putInt(StringTable.lookup(10081), year)
        args.putInt(StringTable.lookup(10082), monthOfYear)
        args.putInt(StringTable.lookup(10083), dayOfMonth)
        fragment.binding.maskedPhoneInput.isFocusable = true
        fragment.binding.maskedPhoneInput.isFocusableInTouchMode = true
    }
}
