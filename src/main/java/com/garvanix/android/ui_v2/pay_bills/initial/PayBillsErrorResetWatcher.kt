/*
 * After any edit of one biller form field, finds the label, input and other-input views whose tag
 * text equals the form key. It resets that label's text and hides it, and restores the default
 * rounded background on both inputs. It then refreshes the submit button state.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.models.BillerForm
import strings.StringTable

class PayBillsErrorResetWatcher(
    private val form: BillerForm,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Each lookup takes the first view tagged with the form key; if no view matches, the safe
        // call skips that step.
        val labels: TextView? = fragment.labels.firstOrNull {
            it.tag.toString() == form.key
        }
        labels?.setText(StringTable.get(7630))

        val _labels: TextView? = fragment.labels.firstOrNull {
            it.tag.toString() == form.key
        }
        _labels?.setGone()

        val inputs = fragment.inputs.firstOrNull {
            it.tag.toString() == form.key
        }
        inputs?.setBackgroundResource(R.drawable.round_box_input_bg)

        val otherInputs = fragment.otherInputs.firstOrNull {
            it.tag.toString() == form.key
        }
        otherInputs?.setBackgroundResource(R.drawable.round_box_input_bg)

        fragment.updateSubmitButtonState()
    }
}
