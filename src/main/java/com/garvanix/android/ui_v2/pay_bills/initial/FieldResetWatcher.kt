/*
 * Each edit resets the field linked to form.key. The label's text is replaced with a looked-up
 * string and the label is hidden. The input and field views get the default box background, and
 * the submit button state is recomputed. This happens whatever the text is, including null.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.models.BillerForm
import StringLookup.StringTable

class FieldResetWatcher(private val form: BillerForm, private val fragment: PayBillsFragmentV2) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun afterTextChanged(p0: Editable?) {
        // The label is looked up twice, once to set its text and once to hide it; both lookups use
        // the same tag match.
        fragment.labelViews.find { it.tag.toString() == form.key }?.text = StringTable.lookup(7595)

        val label = fragment.labelViews.find { it.tag.toString() == form.key }
        label?.setGone()

        fragment.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.edittext_box_background)
        fragment.fieldViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.edittext_box_background)

        fragment.updateSubmitButtonState()
    }

}
