/*
 * Clears the amount field's error display on every edit. Once the text has changed, the container
 * gets its normal background back, the inline error is hidden and the activity runs its form check
 * again.
 */
package app.fundtransfer.qr

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import app.util.ViewUtils

class AmountErrorClearWatcher(private val activity: FundTransferViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only a null Editable is skipped, so emptying the field still clears the error.
        s?.let {
            activity.binding.amountContainer.setBackgroundResource(R.drawable.appbg_field_background)
            ViewUtils.setGone(activity.binding.amountError)
            activity.validateForm()
        }
    }
}
