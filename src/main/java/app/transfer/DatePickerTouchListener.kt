/*
 * Opens a shared DatePickerDialog when a touch ends over the right-hand compound drawable of an
 * edit field. Before showing the picker, it makes all three date fields non-focusable and sets its
 * range. The lower bound comes from the given year, month and day. The upper bound comes from a
 * stored date string that is split into year, month and day.
 */
package app.transfer

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.session.AccountPrefs
import java.util.Calendar

@Suppress("PrivatePropertyName")
internal class DatePickerTouchListener(
    private val editText: AppCompatEditText,
    private val fragment: FundTransferFragment,
    private val minDate: Calendar,
    private val minYear: Int,
    private val minMonth: Int,
    private val minDay: Int,
    private val maxDate: Calendar,
    private val datePickerDialog: DatePickerDialog,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawableRight = editText.compoundDrawables[2]
            // A touch counts as a drawable tap when its x lies within the drawable's width of the
            // field's right edge. For example, a width of 300 and a drawable of 48 accept x from
            // 252.
            if (event.x >= (editText.width - drawableRight.bounds.width())) {
                // Disable focus on all date fields
                fragment.binding.bannerCarousel.dateFields.fromDateField.isFocusable = false
                fragment.binding.bannerCarousel.dateFields.toDateField.isFocusable = false
                fragment.binding.bannerCarousel.dateFields.dateField.isFocusable = false

                // Set date picker range
                minDate.set(minYear, minMonth, minDay)
                val clientDate: Array<String> = (
                    AccountPrefs.prefs.getString(
                        StringLookups.StringTable.lookup(35846),
                        StringLookups.StringTable.lookup(35847),
                    )
                        ?: StringLookups.StringTable.lookup(35847)
                    )
                    .split(StringLookups.StringTable.lookup(35848))
                    .toTypedArray()

                // The stored string must split into at least three numeric parts with the year
                // first, or indexing or toInt throws.
                val year = clientDate[0].toInt()
                val month = clientDate[1].toInt() - 1 // month is 0-based in Calendar
                val day = clientDate[2].toInt()

                maxDate.set(year, month, day)
                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                datePickerDialog.datePicker.minDate = minDate.timeInMillis
                datePickerDialog.show()
            }
        }
        // Returns false so the touch is not consumed and the field still handles it.
        return false
    }

}
