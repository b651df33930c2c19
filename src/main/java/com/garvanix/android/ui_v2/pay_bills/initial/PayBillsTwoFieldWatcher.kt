/*
 * Applies the frequency selection, with text1 passed first, only when both text and text1 have
 * content; otherwise it hides the summary card. In either case it then clears text, sets up the
 * recurrence date picker again and refreshes the submit button.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import app.util.clearText
import app.util.hasText
import app.util.setGone

class PayBillsTwoFieldWatcher(
    private val view: AutoCompleteTextView,
    private val text: AppCompatEditText,
    private val text1: AppCompatEditText,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (hasText(text) && hasText(text1)) {
            PayBillsFragmentV2.applyFrequencySelection(view, text1, text, fragment)
        } else {
            fragment.binding.header.summaryInclude.cardView.setGone()
        }

        // Because text is cleared on every edit, hasText(text) fails on the next call unless text
        // is filled again.
        clearText(text)
        PayBillsFragmentV2.setupRecurrenceDatePicker(view, text1, text, fragment)
        fragment.updateSubmitButtonState()
    }


}
