package app.cop

import android.app.Activity
import android.view.View
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSelection.PoaDocumentSelectionFragment
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind decides the cast. 0 means RedemptionFragment2 and 1 means
        // PoaDocumentSelectionFragment. Any other value means FundTransferViaQRActivity. A
        // mismatched target throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as RedemptionFragment2
                // Posting runs the reset on a later message-queue pass, not inside the click.
                fragment.binding.scrollView.post(ResetScrollRunnable(fragment))
            }
            1 -> PoaDocumentSelectionFragment.l(target as PoaDocumentSelectionFragment, view)
            else -> {
                val activity = target as FundTransferViaQRActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
