/*
 * On each text change, clears the matching field's error label, resets its backgrounds and
 * refreshes the fragment's submit button state.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import StringLookup.StringTable
import com.garvanix.android.models.BillerForm

class FieldStateWatcher2(
    private val form: BillerForm,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // The label gets the StringTable text for its id and is then hidden, so the two label
        // lookups act on the same view only if tags stay unchanged.
        fragment.errorLabels.find { it.tag.toString() == form.key }?.text = StringTable.data(8132)
        fragment.errorLabels.find { it.tag.toString() == form.key }?.let { ViewUtils.gone(it) }
        fragment.formFields.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        fragment.formFieldViews.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        // Called last so the button update runs after this field's views are reset.
        fragment.updateSubmitButtonState()
    }
}
