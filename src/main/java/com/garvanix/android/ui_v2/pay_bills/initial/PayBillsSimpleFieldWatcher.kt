/*
 * Applies the frequency selection with text passed before text1 when text has content, and
 * otherwise hides the summary card. Unlike the first-field and two-field watchers, it neither
 * clears a field nor rebuilds the date picker. The submit button state is refreshed after every
 * edit.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import app.util.hasText
import app.util.setGone

class PayBillsSimpleFieldWatcher(
    private val view: AutoCompleteTextView,
    private val text: AppCompatEditText,
    private val text1: AppCompatEditText,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (hasText(text)) {
            PayBillsFragmentV2.applyFrequencySelection(view, text, text1, fragment)
        } else {
            fragment.binding.header.summaryInclude.cardView.setGone()
        }

        fragment.updateSubmitButtonState()
    }
}
