/*
 * Checks and saves a date typed into OverseasStep1Fragment's masked input. Each edit strips two
 * looked-up substrings, reads characters 0–1 as a month and 2–3 as a number checked against that
 * month's day count, and rewrites out-of-range parts in the editable. The Ref holders carry the
 * month, that number and an overflow flag between calls.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.strings.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ExpiryDateWatcher(
    val monthOverflow: Ref.BooleanRef,
    val yearText: Ref.ObjectRef<String>,
    val calendar: Calendar,
    val monthText: Ref.ObjectRef<String>,
    val owner: OverseasStep1Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            var str = it.toString()
            str = StringUtils.removeSubstring(str, StringLookup.get(15367))
            str = StringUtils.removeSubstring(str, StringLookup.get(15368))
            // The flag is cleared at five or more characters and at exactly three, so the clamp
            // can fire again after the length changes.
            if (str.length >= 5) monthOverflow.element = false
            if (str.length >= 4 && !monthOverflow.element) {
                yearText.element = str.substring(2, 4)
                // The calendar still holds the month from the previous edit here. For example,
                // month 02 and digits 31 give 31 > 28 (or 29), so the day count is written over
                // editable indices 5–7. That replace re-enters afterTextChanged, and the flag
                // stops it from repeating.
                if (yearText.element.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    monthOverflow.element = true
                    it.replace(5, 7, calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                }
            }
            if (str.length == 3) monthOverflow.element = false
            if (str.length >= 2) {
                monthText.element = str.substring(0, 2)
                // Calendar.MONTH is zero-based, so 02 becomes 1. toInt expects digits in these
                // positions.
                calendar.set(Calendar.MONTH, monthText.element.toInt() - 1)
                if (monthText.element.toInt() > 12) {
                    // A month above 12 is overwritten at the start of the editable with a
                    // looked-up string.
                    it.replace(0, 2, StringLookup.get(15370))
                }
                if (str.length >= 4 && !monthOverflow.element && (
                        yearText.element.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    ) && (yearText.element.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                ) {
                    monthOverflow.element = true
                    it.replace(5, 7, calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                }
            }
            if (str.isNotEmpty()) {
                owner.binding.maskedInput.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.labelOne)
                owner.binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // The stripped text is saved, not the editable's content.
                owner.sharedPreferences.edit().putString(StringLookup.get(15373), str).apply()
            }
            owner.updateNextButtonState()
        }
    }
}
