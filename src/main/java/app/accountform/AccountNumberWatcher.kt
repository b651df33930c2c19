/*
 * Keeps the custom auto-format field in step with what the user types. Each non-empty edit
 * restyles the field, stores the text in shared preferences, and rewrites text that begins with a
 * looked-up marker. The field's input filter is then swapped depending on whether the marker
 * appears later in the text. The fragment supplies the binding, the preferences and the
 * submit-button refresh, which runs after every edit, even a null one.
 */
package app.accountform

import account.onboarding.PartLengthInputFilter as DecimalInputFilter
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.filters.AmountInputFilter
import app.strings.StringLookup
import com.garvanix.android.R

class AccountNumberWatcher(
    private val fragment: AccountApplicationForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val marker = StringLookup.get(38822)
            if (s.isNotEmpty()) {
                fragment.binding.customAutoFormatField.setBackgroundResource(R.drawable.rounded_solid_underline)
                // The text is stored as typed before any marker replacement; the replacement
                // re-enters this method and stores the new text as well.
                fragment.sharedPreferences.edit().putString(StringLookup.get(38824), s.toString()).apply()

                // setText re-enters this watcher with the replacement text, so that text must not
                // start with the marker or the replacement repeats without end.
                if (s.startsWith(marker)) {
                    fragment.binding.customAutoFormatField.setText(StringLookup.get(38825))
                    // Puts the cursor after the replaced text so that further typing appends to
                    // it.
                    fragment.binding.customAutoFormatField.setSelection(fragment.binding.customAutoFormatField.length())
                }
            }

            // Text that starts with the marker keeps its current filters. Otherwise, a marker
            // anywhere later selects the amount filter, and text without it gets the part-length
            // filter with maxLength 15.
            if (!s.startsWith(marker)) {
                if (s.contains(marker)) {
                    val filterArray = arrayOf<InputFilter>(AmountInputFilter())
                    fragment.binding.customAutoFormatField.filters = filterArray
                } else {
                    val filterArray = arrayOf<InputFilter>(DecimalInputFilter(maxLength = 15))
                    fragment.binding.customAutoFormatField.filters = filterArray
                }
            }
        }

        fragment.updateSubmitButton()
    }
}
