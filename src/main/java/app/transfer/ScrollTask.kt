/*
 * When type is 0, fragment is treated as a FundTransferFragment and its account list moves to
 * pageIndex. Any other type treats it as a FundTransferViaQRActivity and scrolls to the top. A
 * mismatched cast throws outside any try.
 */
package app.transfer

import app.auth.CrashReporter
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class ScrollTask(
    private val fragment: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // FundTransferFragment branch
                val transferFragment = fragment as FundTransferFragment
                try {
                    transferFragment.sourceAccountAdapter.setSelectedPosition(transferFragment.pageIndex)
                    transferFragment.binding.recyclerList.smoothScrollToPosition(transferFragment.pageIndex ?: 0)
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                }
            }
            else -> {
                // FundTransferViaQRActivity branch
                val qrActivity = fragment as FundTransferViaQRActivity
                qrActivity.binding.run {
                    // fling(0) halts any running fling before the smooth scroll.
                    scrollView.fling(0)
                    scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }

}
