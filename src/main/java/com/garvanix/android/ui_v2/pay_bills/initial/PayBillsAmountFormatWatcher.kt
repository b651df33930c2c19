/*
 * Watches an amount field for one biller form entry. After each edit it replaces text that begins
 * with a table-defined marker, turns an amount input filter on or off, and enlarges or shrinks the
 * text depending on whether the field is empty. It then clears that form key's errors and
 * refreshes the submit button.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.models.BillerForm
import app.filters.AmountInputFilter
import strings.StringTable

class PayBillsAmountFormatWatcher(
    private val text: AutoFormatEditText,
    private val fragment: PayBillsFragmentV2,
    private val form: BillerForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (s.isNotEmpty()) {
                val AFTER = StringTable.get(7636)
                val REPLACEMENT = StringTable.get(7637)
                // When the text begins with the marker, the whole field is replaced by the
                // replacement string and the cursor moves to the end.
                if (s.toString().startsWith(AFTER)) {
                    text.setText(REPLACEMENT)
                    text.setSelection(text.length())
                }

                if (!s.toString().startsWith(AFTER)) {
                    // AmountInputFilter applies only when the marker appears somewhere after the
                    // first position; otherwise every input filter is removed.
                    if (s.contains(AFTER)) {
                        text.filters = arrayOf<InputFilter>(AmountInputFilter())
                    } else {
                        text.filters = arrayOf()
                    }
                }

                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            }

            // This also runs on empty text; only a null Editable skips it.
            PayBillsFragmentV2.clearBillerFieldErrors(fragment, form.key)
            fragment.updateSubmitButtonState()
        }
    }
}
