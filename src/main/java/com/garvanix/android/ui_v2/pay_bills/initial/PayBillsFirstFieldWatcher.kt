/*
 * On each edit, applies the frequency selection when text has content, passing text1 before text,
 * or hides the summary card otherwise. It then empties text, rebuilds the recurrence date picker
 * for the three views, and refreshes the submit button.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import app.util.clearText
import app.util.hasText
import app.util.setGone

class PayBillsFirstFieldWatcher(
    private val view: AutoCompleteTextView,
    private val text: AppCompatEditText,
    private val text1: AppCompatEditText,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (hasText(text)) PayBillsFragmentV2.applyFrequencySelection(
            view,
            text1,
            text,
            fragment
        ) else fragment.binding.header.summaryInclude.cardView.setGone()

        // Clearing comes after the content check, so the selection above still sees the old value
        // of text.
        clearText(text)
        PayBillsFragmentV2.setupRecurrenceDatePicker(view, text1, text, fragment)
        fragment.updateSubmitButtonState()
    }
}
