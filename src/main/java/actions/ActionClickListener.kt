package actions

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvanix.android.ui_v2.transaction_share.initial.ZenlaVanActivityV2
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity

/**
 * The QR payment success screen's second button (kind 1): opens the receipt share screen with the
 * screen's payment summary, as the QR bill payment's success screen does (NavigationHandler kind 0).
 */
class ActionClickListener(private val activity: FundTransferViaQRSuccessActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, ZenlaVanActivityV2::class.java)
        val spec = ZenlaVanActivityV2.extrasHolder
        // A new Intent has no extras; the spec writes into the bundle only while attached to it.
        val extras = intent.extras ?: Bundle()
        try {
            spec.attach(extras)
            spec.paymentSummaryDelegate = activity.paymentSummary
        } finally {
            spec.attach(null)
        }
        intent.replaceExtras(extras)
        activity.startActivity(intent)
    }
}
