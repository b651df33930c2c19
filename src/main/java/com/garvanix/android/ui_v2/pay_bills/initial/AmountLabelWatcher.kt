/*
 * Restyles a field as its content changes. It uses 24sp when the field has text and 16sp when it
 * is empty. It then resets this form's label, hides it, gives the matching input and field views
 * the default box background, and refreshes the submit button. Views are tied to the form by
 * comparing each view's tag string with form.key.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatEditText
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.models.BillerForm
import StringLookup.StringTable

class AmountLabelWatcher(val text: AppCompatEditText, private val fragment: PayBillsFragmentV2, private val form: BillerForm) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun afterTextChanged(p0: Editable?) {
        if (p0 != null) {
            if (p0.length > 0) {
                text.setTextSize(Dimension.SP, 24f)
            } else {
                text.setTextSize(Dimension.SP, 16f)
            }

            // The label text is replaced before the label is hidden. If no label matches, the safe
            // call skips it.
            fragment.labelViews.find { it.tag.toString() == form.key }?.text = StringTable.lookup(7569)

            val label = fragment.labelViews.find { it.tag.toString() == form.key }
            label?.setGone()

            // Only the first view in each list whose tag matches form.key is restyled; the others
            // keep their current background.
            fragment.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.edittext_box_background)
            fragment.fieldViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.edittext_box_background)

            fragment.updateSubmitButtonState()
        }
    }

}
