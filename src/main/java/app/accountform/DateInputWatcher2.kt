/*
 * Checks a month-day date as it is typed. After stripping two table strings, it treats the first
 * two digits as the month and the next two as the day, and rewrites the text when either is out of
 * range. The overLimit flag, the day and month texts and the Calendar are passed in, so their
 * state persists between calls. Non-empty input clears the error styling and is saved, and the
 * host's continue button is refreshed on every non-null change.
 */
package app.accountform

import com.garvanix.android.R

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue

import app.util.removeSubstring
import app.util.ViewUtils

import java.util.Calendar

import kotlin.jvm.internal.Ref

class DateInputWatcher2(
    private val overLimit: Ref.BooleanRef,
    private val dayText: Ref.ObjectRef<String>,
    private val calendar: Calendar,
    private val monthText: Ref.ObjectRef<String>,
    private val host: PersonalInfoFragment,
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val date = s.toString().removeSubstring(StringTable.lookup(10112))
            val date2 = date.removeSubstring((StringTable.lookup(10113)))

            // Five or more digits clear the flag, so the day can be checked again.
            if (date2.length >= 5) {
                overLimit.element = false
            }

            if (date2.length >= 4 && !overLimit.element) {
                dayText.element = date2.substring(2, 4)

                // This first check uses whatever month an earlier call left in the calendar.
                if (dayText.element.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    overLimit.element = true

                    val maxDays =
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
                    s.replace(5, 7, maxDays)
                }
            }

            if (date2.length == 3) {
                //Reset condition
                overLimit.element = false
            }

            if (date2.length >= 2) {
                monthText.element = date2.substring(0, 2)

                // Calendar months are zero-based, so a typed 02 becomes 1, which is February.
                calendar.set(Calendar.MONTH, monthText.element.toInt() - 1)

                if (monthText.element.toInt() > 12) {
                    val inputString = StringTable.lookup(10115)
                    s.replace(0, 2, inputString)
                }

                // The day is rechecked after the month update. For 0231 the calendar is now
                // February and 31 exceeds 28 or 29, so that maximum replaces the day.
                if (date2.length >= 4 && !overLimit.element && dayText.element.toInt() > calendar.getActualMaximum(
                        Calendar.DAY_OF_MONTH
                    )
                ) {
                    if (dayText.element.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        overLimit.element = true

                        val maxDays =
                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString()

                        s.replace(5, 7, maxDays)
                    }
                }
            }

            if (date2.isNotEmpty()) {
                host.binding.maskedPhoneInput.setBackgroundResource(R.drawable.rounded_edit_text_main_config_ct)
                ViewUtils.setGone(host.binding.dateErrorText)
                host.binding.maskedPhoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)

                // Stores the stripped digits rather than the displayed text.
                host.sharedPreferences.edit().putString(StringTable.lookup(10118), date2).apply()
            }
            host.updateContinueButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing.
    }

}
