/*
 * Reacts to each edit of the masked date field by stripping two looked-up separator strings to get
 * the bare digits. Digits 0..2 are read as the month and digits 2..4 as the day, and out-of-range
 * parts are rewritten directly in the editable. The month goes into the shared calendar so that
 * the day cap follows it. The flag and texts live in caller-supplied Ref boxes, so they persist
 * between calls.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Keeps the month and day of the typed date within range and stores the entered digits.
 */
class DateMaskWatcher(
    private val dayAdjusted: Ref.BooleanRef,
    private val dayText: Ref.ObjectRef<String>,
    private val calendar: Calendar,
    private val monthText: Ref.ObjectRef<String>,
    private val fragment: IdDetailsFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.apply {
            val digits = StringUtils.removeSubstring(
                StringUtils.removeSubstring(toString(), StringLookup.lookup(34708)),
                StringLookup.lookup(34709)
            )
            if (digits.length >= 5) {
                dayAdjusted.element = false
            }
            // Calling replace inside afterTextChanged runs this watcher again on the new text. The
            // flag stops that nested call from clamping again at exactly four digits. Five or more
            // digits clear the flag above, so the day is rechecked on every later edit.
            if (digits.length >= 4 && !dayAdjusted.element) {
                dayText.element = digits.substring(2, 4)
                if (dayText.element.toInt() > calendar.getActualMaximum(5)) {
                    dayAdjusted.element = true
                    replace(5, 7, calendar.getActualMaximum(5).toString())
                }
            }
            // Dropping back to three digits resets the flag, so a retyped day is checked again.
            if (digits.length == 3) {
                dayAdjusted.element = false
            }
            if (digits.length >= 2) {
                monthText.element = digits.substring(0, 2)
                // The typed month is one-based and Calendar.MONTH is zero-based, so 07 becomes 6.
                // This runs before the greater-than-12 check, so 13 reaches the calendar as 12.
                calendar[Calendar.MONTH] = monthText.element.toInt() - 1
                if (monthText.element.toInt() > 12) {
                    replace(0, 2, StringLookup.lookup(34711))
                }
                // The day is rechecked now that the month is set. If the maximum is now 28, a day
                // of 30 at editable positions 5..7 becomes 28.
                if (digits.length >= 4 && !dayAdjusted.element) {
                    if (dayText.element.toInt() > calendar.getActualMaximum(5)) {
                        if (dayText.element.toInt() > calendar.getActualMaximum(5)) {
                            dayAdjusted.element = true
                            replace(5, 7, calendar.getActualMaximum(5).toString())
                        }
                    }
                }
            }
            if (digits.length > 0) {
                ViewUtils.setGone(fragment.binding.hintText)
                fragment.binding.maskedInput.setBackgroundResource(R.drawable.group_two_background)
                fragment.binding.maskedInput.setSelection(fragment.binding.maskedInput.length())
                fragment.binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                fragment.sharedPreferences.edit().putString(StringLookup.lookup(34714), digits).apply()
            } else {
                fragment.binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            }
            fragment.updateNextButton()
        }
    }
}
