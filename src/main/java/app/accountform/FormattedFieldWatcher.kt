/*
 * Keeps the auto-format field in step with user input. Each non-empty edit restyles the field,
 * hides label six, saves the text to shared preferences and replaces text that starts with a
 * looked-up marker. The field's input filter is then chosen by whether the marker occurs later in
 * the text. The submit button is refreshed after every edit, including a null one.
 */
package app.accountform

import account.onboarding.PartLengthInputFilter as DecimalInputFilter
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.filters.AmountInputFilter
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class FormattedFieldWatcher(
    private val fragment: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val marker = StringLookup.get(1443)
            if (s.isNotEmpty()) {
                fragment.binding.autoFormatField.setBackgroundResource(R.drawable.rounded_solid_underline)
                ViewUtils.setGone(fragment.binding.labelSix)
                // Saves the text as typed, before any replacement; the setText below re-enters
                // this method and saves the replacement too.
                fragment.sharedPreferences.edit().putString(StringLookup.get(1446), s.toString()).apply()

                // setText re-enters this watcher with the replacement text, so that text must not
                // start with the marker or the replacement repeats without end.
                if (s.startsWith(marker)) {
                    fragment.binding.autoFormatField.setText(StringLookup.get(1447))
                    // Moves the cursor to the end of the replacement so that typing continues
                    // after it.
                    fragment.binding.autoFormatField.setSelection(fragment.binding.autoFormatField.length())
                }
            }

            // Leading-marker text keeps its filters. A marker elsewhere switches to the amount
            // filter, and no marker means the part-length filter with maxLength 14, one below the
            // account-number field's 15.
            if (!s.startsWith(marker)) {
                if (s.contains(marker)) {
                    val filterArray = arrayOf<InputFilter>(AmountInputFilter())
                    fragment.binding.autoFormatField.filters = filterArray
                } else {
                    val filterArray = arrayOf<InputFilter>(DecimalInputFilter(maxLength = 14))
                    fragment.binding.autoFormatField.filters = filterArray
                }
            }
        }

        fragment.updateSubmitButton()
    }
}
