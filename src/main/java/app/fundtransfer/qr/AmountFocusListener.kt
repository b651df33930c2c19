/*
 * Restyles the QR transfer amount field as it gains or loses focus. On focus it moves the cursor
 * to the end, enlarges non-empty text to 24sp, shows the focused border and hides the label. On
 * blur it may append a string table suffix, then restores the plain border and 16sp.
 */
package app.fundtransfer.qr

import android.util.TypedValue
import android.view.View
import app.strings.StringTable
import app.util.setGone
import app.util.textMatches
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class AmountFocusListener(val activity: FundTransferViaQRActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The cursor and size change only when there is text, so an empty field keeps its size
            // on focus.
            if (activity.binding.amountInput.length() > 0) {
                // move cursor to end
                activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
                // enlarge amount text
                activity.binding.amountInput.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    24f
                )
            }
            // Update background
            activity.binding.amountContainer.setBackgroundResource(R.drawable.bkg_et_border_focus)
            // hide amount label
            activity.binding.amountLabel.setGone()
        } else {
            // When the trimmed text matches entry 35814, entry 35815 is appended to it. For
            // example, text T becomes T followed by that entry.
            if (textMatches(activity.binding.amountInput.trimmedText(), StringTable.get(35814))) {
                activity.binding.amountInput
                    .setText(
                        activity.binding.amountInput.trimmedText()
                        + StringTable.get(35815)
                    )
            }
            // update background
            activity.binding.amountContainer.setBackgroundResource(R.drawable.bkg_et_border)
            // restore normal text size
            activity.binding.amountInput.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
        }
    }
}
