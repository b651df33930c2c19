/*
 * Handles edits of OverseasStep3Fragment's address input. Non-empty text restores the white
 * background and is stored in shared preferences. When TextMatcher.matches reports it against a
 * looked-up marker, the field is replaced with another looked-up string. Otherwise the input gets
 * an AmountInputFilter if it contains the marker, or loses all filters.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import app.filters.AmountInputFilter
import app.strings.StringLookup
import app.text.TextMatcher
import com.garvanix.android.R

class FormattingWatcher(
    val owner: OverseasStep3Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val marker = StringLookup.get(16254)
            if (it.isNotEmpty()) {
                owner.binding.addressInput.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                owner.sharedPreferences.edit().putString(StringLookup.get(16256), it.toString())
                    .apply()
                if (TextMatcher.matches(it, marker)) {
                    // setText re-enters this watcher with the new text. The cursor is then moved
                    // to the end.
                    owner.binding.addressInput.setText(StringLookup.get(16257))
                    owner.binding.addressInput.setSelection(owner.binding.addressInput.length())
                }
            }
            if (!TextMatcher.matches(it, marker)) {
                if (TextMatcher.contains(it, marker, false)) {
                    owner.binding.addressInput.filters = arrayOf(AmountInputFilter())
                } else {
                    owner.binding.addressInput.filters = arrayOf()
                }
            }
        }
        // This sits outside the null check, so the submit button is re-checked even for a null
        // Editable.
        owner.updateSubmitButton()
    }
}
