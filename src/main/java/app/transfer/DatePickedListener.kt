/*
 * Handles a date picked in the dialog: fills the input with the reformatted date, shows an info
 * line worded by whether the date field holds today, saves the picked parts to the bundle, then
 * makes the input unfocusable.
 */
package app.transfer

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.appcompat.widget.AppCompatEditText

import app.util.show
import app.util.trimmedText
import app.auth.FormatUtils
import app.spans.buildSpanText
import strings.StringPool
import app.transfer.MessageBuilderAction as DetailTypeStyler

import java.io.Serializable

class DatePickedListener(
    val savedState: Bundle,
    val dateInput: AppCompatEditText,
    val fragment: FundTransferFragment,
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so picking month 0 and day 5 gives "1 5 <year>" before
        // reformatting.
        val value = "${month + 1} $day $year"
        val formattedDate = FormatUtils.reformatDate(
            StringPool.str(35295),
            StringPool.str(35296),
            value
        )
        dateInput.run {
            setText(formattedDate)
            setSelection(length())
        }

        val currentDate = FormatUtils.formatDateGmt8(
            FormatUtils.getCurrentDate(),
            StringPool.str(35296),
        )
        // Today is formatted with the same pattern as the input, so string equality with the
        // trimmed date field picks the detail type.
        val detailType =
            if (currentDate == fragment.binding.form.dateField.trimmedText()) {
                StringPool.str(35299)
            } else {
                StringPool.str(35300)
            }

        fragment.binding.run {
            form.dateInfo.root.show()
            form.dateInfo.infoText.text = buildSpanText(DetailTypeStyler(detailType, fragment))
        }

        with(savedState) {
            putInt(StringPool.str(35302), year)
            // Month is stored zero-based, exactly as the dialog reported it.
            putInt(StringPool.str(35303), month)
            putInt(StringPool.str(35304), day)
        }

        dateInput.run {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }
}
