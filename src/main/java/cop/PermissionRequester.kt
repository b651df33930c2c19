package cop

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity

/**
 * The redemption receipt save that app.callbacks.DialogActionHandler kind 4 runs once the storage
 * permissions are granted (or at once on newer releases): the share screen opens on its
 * "REDEEM_SAVE" page (RedemptionDetailsFragment) with this activity's redemption summary.
 */
class PermissionRequester(private val activity: RedemptionSuccessActivity) : () -> Any? {

    override fun invoke(): Any? {
        val intent = Intent(activity, ZenlaVanActivity::class.java)
        val extras = intent.extras ?: Bundle()
        val args = ZenlaVanActivity.ExtraArgs
        try {
            args.setBundle(extras)
            args.transactionType = "REDEEM_SAVE"
            args.paymentSummary = PaymentSummary().apply { redeem = activity.summary }
        } finally {
            // Detached even when a write throws, so the holder keeps no reference to the bundle.
            args.setBundle(null)
        }
        intent.replaceExtras(extras)
        activity.startActivity(intent)
        return Unit
    }
}
