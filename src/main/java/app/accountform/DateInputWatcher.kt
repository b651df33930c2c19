/*
 * Keeps a masked month-and-day entry in range as the user types and mirrors it into the fragment.
 * Each edit strips two lookup strings from the text, reads the first two remaining characters as
 * the month and the next two as the day, and overwrites the shown text when either is too large.
 * The day limit comes from the shared calendar, whose month is set from the typed month. The clamp
 * flag, day and month sit in Ref holders shared with the creator, so they persist between edits.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.garvanix.android.R
import strings.StringLookup
import app.util.StringUtils.removeSubstring
import app.util.setGone
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DateInputWatcher(
    private val clampedFlag: Ref.BooleanRef,
    private val dayText: Ref.ObjectRef<String>,
    private val calendar: Calendar,
    private val monthText: Ref.ObjectRef<String>,
    private val fragment: IdVerificationFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { inputText ->
            val cleanedInput = removeSubstring(
                removeSubstring(inputText.toString(), StringLookup.get(9267)),
                StringLookup.get(9268)
            )

            // Five or more cleaned characters lift the clamp, so a day clamped at four characters
            // is checked again once more is typed.
            if (cleanedInput.length >= 5) {
                clampedFlag.element = false
            }

            // Ensuring the day is valid.
            if (cleanedInput.length >= 4 && !clampedFlag.element) {
                dayText.element = cleanedInput.substring(2, 4)
                if (dayText.element!!.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    clampedFlag.element = true
                    // Positions 5 to 7 index the text before stripping, not the cleaned digits.
                    // Editing inside afterTextChanged re-enters this method, and the flag set
                    // above stops that nested call from clamping again.
                    inputText.replace(5, 7, calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                }
            }

            // Resetting clamped flag.
            if (cleanedInput.length == 3) {
                clampedFlag.element = false
            }

            // Ensuring the month is valid.
            if (cleanedInput.length >= 2) {
                monthText.element = cleanedInput.substring(0, 2)
                calendar.set(Calendar.MONTH, monthText.element!!.toInt() - 1)
                if (monthText.element!!.toInt() > 12) {
                    inputText.replace(0, 2, StringLookup.get(9270))
                }
                // Adjusting day after changing month.
                if (cleanedInput.length >= 4 && !clampedFlag.element) {
                    // The day is checked again against the month just set: with cleaned input
                    // 0231, February's maximum of 28 or 29 replaces 31.
                    if (dayText.element!!.toInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        clampedFlag.element = true
                        inputText.replace(5, 7, calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
                    }
                }
            }

            if (cleanedInput.isNotEmpty()) {
                fragment.binding.hintText.setGone()
                fragment.binding.maskedInput.setBackgroundResource(R.drawable.edittext_bg)
                fragment.binding.maskedInput.setSelection(fragment.binding.maskedInput.length())
                fragment.binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                fragment.sharedPreferences.edit()
                    .putString(StringLookup.get(9273), cleanedInput)
                    .apply()
            } else {
                fragment.binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            fragment.updateNextButtonState()
        }
    }

}
