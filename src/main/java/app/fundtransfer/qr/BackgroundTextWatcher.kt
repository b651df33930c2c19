/*
 * After any edit of the QR transfer reference field, resets its container to the plain border and
 * hides the reference label.
 */
package app.fundtransfer.qr

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class BackgroundTextWatcher(val activity: FundTransferViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        
    }

    override fun afterTextChanged(s: Editable?) {
        // Only a null Editable skips the reset, so clearing the field still applies it.
        s?.let {
            activity.binding.referenceContainer.setBackgroundResource(R.drawable.bkg_et_border)
            activity.binding.referenceLabel.setGone()
        }
    }
}
