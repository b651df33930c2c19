/*
 * Resets one form field's error display whenever its text changes, then asks the fragment to
 * recheck the submit button.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import StringLookup.StringTable
import com.garvanix.android.models.BillerForm

class ErrorClearingWatcher(
    private val form: BillerForm,
    private val fragment: PayBillsFragmentV2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Views belong to this field when their tag, as a string, equals form.key; find takes the
        // first match, and a missing view is skipped by the safe call.
        fragment.errorLabels.find { it.tag.toString() == form.key }?.text = StringTable.data(8089)
        fragment.errorLabels.find { it.tag.toString() == form.key }?.let { ViewUtils.gone(it) }
        // The input and its paired view in formFieldViews get the same background resource.
        fragment.formFields.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        fragment.formFieldViews.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        fragment.updateSubmitButtonState()
    }
}
