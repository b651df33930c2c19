package app.callbacks3

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.auth.CrashReporter
import app.strings.StringLookup
import com.garvanix.android.ui.signup.SignUpActivity
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Writes the picked date into the sign-up date field and stores its parts in [args].
 */
class BirthDateListener(
    private val activity: SignUpActivity,
    private val args: Bundle
) : DatePickerDialog.OnDateSetListener,
    Serializable {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        // DatePicker months are zero-based, so 1 is added for the text. Month 11 and day 4 give
        // "12 4 " followed by the year.
        val selectedDate = (month + 1).toString() + " " + day + " " + year
        // Both formats use the device's default locale.
        val format = SimpleDateFormat(StringLookup.StringTable[25383])
        val outputFormat = SimpleDateFormat(StringLookup.StringTable[25384]) // desired format

        val dateString = selectedDate ?: StringLookup.StringTable[25385] // Fallback date string

        // Parse the date and handle errors
        val formattedDate = try {
            val input: Date? = format.parse(dateString)
            // Convert to desired format
            outputFormat.format(input ?: Date())
        } catch (e: ParseException) {
            // When parsing fails, the field shows the unformatted month-day-year text instead.
            CrashReporter.logException(e)
            // Use the selected date if parsing fails
            selectedDate ?: StringLookup.StringTable[25385]
        }

        with(activity) {
            binding.cardField.setText(formattedDate)
            // Moves the cursor to the end of the new text.
            binding.cardField.setSelection(binding.cardField.length())

            args.putInt(StringLookup.StringTable[25387], year)
            // Stored zero-based as received, unlike the month in the displayed text.
            args.putInt(StringLookup.StringTable[25388], month)
            args.putInt(StringLookup.StringTable[25389], day)

            binding.cardField.isFocusable = true
            binding.cardField.isFocusableInTouchMode = true
        }
    }
}
