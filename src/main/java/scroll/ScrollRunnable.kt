package scroll

import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity

/**
 * Scrolls a receipt screen back to the top once it is laid out. kind 2 expects a
 * FundTransferViaQRSuccessActivity (the only kind the app makes).
 */
class ScrollRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as FundTransferViaQRSuccessActivity
                // Stopping any running fling first keeps it from overriding the smooth scroll.
                activity.binding.scrollView.fling(0)
                activity.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
