/*
 * After any edit of the QR transfer note field, resets its border, hides the note label and runs
 * the activity's form validation again.
 */
package app.fundtransfer.qr

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class ValidationTextWatcher(val activity: FundTransferViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            activity.binding.noteContainer.setBackgroundResource(R.drawable.bkg_et_border)
            activity.binding.noteLabel.setGone()
            // Validation runs after the restyle, on each edit that delivers a non-null Editable.
            activity.validateForm()
        }
    }
}
