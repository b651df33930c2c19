/*
 * Handles clicks for two screens chosen by kind: kind 0 scrolls the bills fragment, and any other
 * kind closes the QR bills activity with RESULT_OK.
 */
package app.paybills

import android.app.Activity
import android.view.View
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ClickDispatcher2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as PayBillsFragmentV2
                // Posted to the scroll view's queue, so the runnable runs on the UI thread after
                // this click returns.
                activity.binding.scrollView.post(BillsScrollToTopRunnable(activity))
            }

            else -> {
                // Close the QR screen with RESULT_OK
                val activity = target as PayBillsViaQRActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
