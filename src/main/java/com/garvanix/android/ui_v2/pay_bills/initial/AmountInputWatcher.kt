/*
 * Reacts to each change in an amount field by checking the text against a looked-up token,
 * possibly replacing it, and choosing the field's input filter. It then sets the font size
 * according to whether the field is empty and asks the fragment to clear this form's errors and
 * refresh the submit button. The fragment callbacks run for empty text too, but not when the
 * Editable is null.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import app.filters.AmountInputFilter
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.annotation.Dimension
import app.text.SequenceMatcher as CharSequenceUtils
import app.text.StringMatcher as StringUtils
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.models.BillerForm
import StringLookup.StringTable

/**
 * text is the watched field itself, so any text this watcher writes into it runs this watcher
 * again.
 */
class AmountInputWatcher(val text: AutoFormatEditText, private val fragment: PayBillsFragmentV2, private val form: BillerForm) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun afterTextChanged(p0: Editable?) {
        if (p0 != null) {
            if (p0.length > 0) {
                // The same looked-up token drives both the replacement check and the filter check
                // below.
                val token = StringTable.lookup(7618)
                if (StringUtils.matches(p0.toString(), token, false)) {
                    // Calling setText here re-enters afterTextChanged with the replacement text;
                    // the caret is then moved to its end.
                    text.setText(StringTable.lookup(7619))
                    text.setSelection(text.length())
                }

                // The filter is chosen only when the whole string doesn't match. In that case
                // CharSequenceUtils tests the Editable directly: a hit installs AmountInputFilter,
                // and a miss removes every filter.
                if (!StringUtils.matches(p0.toString(), token, false)) {
                    if (CharSequenceUtils.matches(p0, token, false)) {
                        text.filters = arrayOf<InputFilter>(AmountInputFilter())
                    } else {
                        text.filters = emptyArray()
                    }
                }
                // Non-empty text is shown at 24sp, and empty text drops back to 16sp.
                text.setTextSize(Dimension.SP, 24f)
            } else {
                text.setTextSize(Dimension.SP, 16f)
            }

            fragment.clearBillerFieldErrors(form.key)
            fragment.updateSubmitButtonState()
        }
    }

}
