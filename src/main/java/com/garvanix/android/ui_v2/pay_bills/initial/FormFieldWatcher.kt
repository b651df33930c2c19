/*
 * Watches one input, growing its text once it holds characters and clearing the field's error
 * display on every edit before the fragment rechecks the submit button.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import app.util.ViewUtils
import StringLookup.StringTable
import com.garvanix.android.models.BillerForm

class FormFieldWatcher(
    private val editText: AppCompatEditText,
    private val fragment: PayBillsFragmentV2,
    private val form: BillerForm
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable ends the call early, leaving text size and error state untouched.
        editable ?: return
        // Example: typing the first character moves the size from 16sp to 24sp; deleting back to
        // empty returns it to 16sp.
        if (editable.length > 0) editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        else editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Matching is by tag string against form.key; views without a match are left alone.
        fragment.errorLabels.find { it.tag.toString() == form.key }?.text = StringTable.data(8127)
        fragment.errorLabels.find { it.tag.toString() == form.key }?.let { ViewUtils.gone(it) }
        fragment.formFields.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        fragment.formFieldViews.find { it.tag.toString() == form.key }?.setBackgroundResource(2131230996)
        fragment.updateSubmitButtonState()
    }
}
