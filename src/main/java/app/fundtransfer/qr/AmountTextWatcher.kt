/*
 * Reacts after each edit of the QR transfer amount field. Text that matches entry 35835 is
 * replaced by another table entry. Otherwise the input filters switch between a single
 * AmountInputFilter and none, depending on a sequence match against the same entry. Non-empty text
 * then gets the focused border, the cursor at the end, 24sp and a hidden label; empty text drops
 * to 16sp.
 */
package app.fundtransfer.qr

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import app.filters.AmountInputFilter
import app.strings.StringTable
import app.text.SequenceMatcher
import app.text.StringMatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class AmountTextWatcher(val activity: FundTransferViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.length > 0) {
            if (StringMatcher.matches(s.toString(), StringTable.get(35835), false)) {
                // The index evaluates to 35836, and the setText call here starts another
                // afterTextChanged pass on the new text.
                activity.binding.amountInput.setText(StringTable.get(36836 - 1000))
                activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
            } else if (!StringMatcher.matches(s.toString(), StringTable.get(35835), false)) {
                // The filter array is replaced rather than added to, so a later non-matching edit
                // removes AmountInputFilter again.
                if (SequenceMatcher.matches(s, StringTable.get(35835), false)) {
                    activity.binding.amountInput.filters = arrayOf<InputFilter>(AmountInputFilter())
                } else {
                    activity.binding.amountInput.filters = emptyArray()
                }
            }
            
            activity.binding.amountContainer.setBackgroundResource(R.drawable.bkg_et_border_focus)
            activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
            activity.binding.amountInput
                .setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    24f
                )
            activity.binding.amountLabel.setGone()
        } else activity.binding.amountInput
            .setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
    }
}
