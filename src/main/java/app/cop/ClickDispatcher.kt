package app.cop

import android.app.Activity
import android.view.View
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind decides the cast. 0 means RedemptionFragment2. Any other value means
        // FundTransferViaQRActivity. A mismatched target throws ClassCastException. (Kind 1, the
        // identity-capture SDK's proof of address selection click that the shrinker merged in
        // here, is left to the library: no app code makes it.)
        when (kind) {
            0 -> {
                val fragment = target as RedemptionFragment2
                // Posting runs the reset on a later message-queue pass, not inside the click.
                fragment.binding.scrollView.post(ResetScrollRunnable(fragment))
            }
            else -> {
                val activity = target as FundTransferViaQRActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
