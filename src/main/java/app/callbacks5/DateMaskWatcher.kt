/*
 * Masks and range-checks a typed date in the personal info form, using refs shared with its
 * creator to keep the month, the day and an overflow flag across edits. Two lookup strings are
 * stripped from the text. The first two remaining characters are read as the month and the next
 * two as the day, and the shared Calendar is set to that month so getActualMaximum gives the last
 * valid day. Non-empty input restyles the field, hides the code text and saves the stripped text
 * to shared preferences.
 */
package app.callbacks5

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.removeSubstring
import app.util.setGone
import com.garvanix.android.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The refs belong to the code that builds this watcher, so values written here stay visible there
 * and across later calls.
 */
class DateMaskWatcher(
    private val isOverflowed: Ref.BooleanRef,
    private val dayRef: Ref.ObjectRef<String?>,
    private val calendarInstance: Calendar,
    private val monthRef: Ref.ObjectRef<String?>,
    private val fragment: PersonalInfoFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            val cleanString = editable.toString()
                .removeSubstring(StringLookup.StringTable.lookup(36874))
                .removeSubstring(StringLookup.StringTable.lookup(36875))

            // The flag is reset whenever the stripped text has 5 or more characters, or exactly 3,
            // so clamping can run again on those edits.
            if (cleanString.length >= 5) {
                isOverflowed.element = false
            }

            // Clamp the day to the last day of the selected month
            if (cleanString.length >= 4 && !isOverflowed.element) {
                dayRef.element = cleanString.substring(2, 4)
                // This check runs before the month below is applied, so it measures against the
                // month and year left in calendarInstance by the previous edit. Example: with
                // April stored, a day of 31 exceeds the maximum of 30, so 30 is written into the
                // text and the flag is set.
                if (dayRef.element!!.toInt() > calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    isOverflowed.element = true
                    editable.replace(5, 7, calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                }
            }

            if (cleanString.length == 3) {
                isOverflowed.element = false
            }

            if (cleanString.length >= 2) {
                monthRef.element = cleanString.substring(0, 2)
                // The month is set before the range check below so the maximum matches it; month
                // 02 in a non-leap calendar year caps the day at 28.
                // The typed year sets the limit; until it is complete a leap year stands in so 29 is allowed.
                calendarInstance.set(Calendar.YEAR, if (cleanString.length >= 8) cleanString.substring(4, 8).toInt() else 2000)
                calendarInstance.set(Calendar.MONTH, monthRef.element!!.toInt() - 1)
                // By this point the calendar month has already been set from the out-of-range
                // value; only the text is corrected.
                if (monthRef.element!!.toInt() > 12) {
                    editable.replace(0, 2, StringLookup.StringTable.lookup(36877))
                }
                // Same clamp as above, but measured against the month just set. It runs only if
                // the first check did not already set the flag during this call.
                if (cleanString.length >= 4 && !isOverflowed.element &&
                    dayRef.element!!.toInt() > calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    if (dayRef.element!!.toInt() > calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        isOverflowed.element = true
                        editable.replace(5, 7, calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                    }
                }
            }

            // Text that is empty after stripping leaves the styling and the saved preference
            // untouched.
            if (cleanString.isNotEmpty()) {
                fragment.binding.dateInput.setBackgroundResource(R.drawable.input_field_background_with_all_corners_rounded)
                setGone(fragment.binding.codeText)
                fragment.binding.dateInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // apply writes asynchronously, and each non-empty edit overwrites the stored value
                // with the latest stripped text.
                fragment.sharedPreferences.edit().putString(StringLookup.StringTable.lookup(36880), cleanString).apply()
            }
            // Runs for every non-null change, whether or not any text was stripped or clamped.
            fragment.updateConfirmButtonState()
        }
    }
}
