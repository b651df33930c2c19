package qrpayment

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

/**
 * Any edit of the loyalty number drops its error border, and the form is validated again; a null
 * Editable leaves everything as it was.
 */
class LoyaltyNumberErrorClearWatcher(private val activity: FundTransferViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            activity.binding.txtLoyaltyNumber.setBackgroundResource(R.drawable.bkg_et_border)
            activity.validateForm()
        }
    }
}
