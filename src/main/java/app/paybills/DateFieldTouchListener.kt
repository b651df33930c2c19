/*
 * Opens a bounded date picker when the drawable at the end of the clearable field is tapped on
 * ACTION_UP. The three fields are made non-focusable first. The minimum date comes from the year,
 * month and day given at construction. The maximum comes from a stored preference, falling back to
 * a fixed default.
 */
package app.paybills

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import app.session.AccountPrefs
import app.strings.StringTable
import app.text.StringUtils
import java.util.Calendar

internal class DateFieldTouchListener(
    private val clearableField: AppCompatEditText,
    private val accountField: AutoCompleteTextView,
    private val otherField: AppCompatEditText,
    private val minCalendar: Calendar,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val maxCalendar: Calendar,
    private val dialog: DatePickerDialog
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent) : Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Opens the date picker when the drawable at the end of the field is tapped
            if (event.x >= (clearableField.width - clearableField.compoundDrawables[2].bounds.width())) {
                accountField.isFocusable = false
                otherField.isFocusable = false
                clearableField.isFocusable = false
                minCalendar.set(year, month, day)
                val defaultMaxDate = StringTable.decompose(31095)
                // The stored text is split into year, month and day parts in that order.
                val maxDate = AccountPrefs.prefs.getString(
                    StringTable.decompose(31094),
                    defaultMaxDate
                ) ?: defaultMaxDate
                val dateParts = StringUtils.split(maxDate, arrayOf(StringTable.decompose(31096)))
                    .toTypedArray()
                    val yearIndex = dateParts[0].toInt()
                // Calendar months start at 0, so a stored month part of 5 becomes index 4.
                val monthIndex = dateParts[1].toInt() - 1
                val dayIndex = dateParts[2].toInt()
                maxCalendar.set(yearIndex, monthIndex, dayIndex)
                dialog.getDatePicker().maxDate = maxCalendar.timeInMillis
                dialog.getDatePicker().minDate = minCalendar.timeInMillis
                dialog.show()
                // Every path returns false, so the touch is never consumed and the field's own
                // handling of it still runs.
                return false
            }
        } else {
            return false
        }
        return false
    }
}
