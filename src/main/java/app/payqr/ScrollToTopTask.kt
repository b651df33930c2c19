/*
 * Runnable that selects the first source account and smoothly scrolls the account list back to
 * position 0.
 */
package app.payqr

import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

internal class ScrollToTopTask(
    private val activity: SavedPaymentsViaQRActivity
) : Runnable {
    override fun run() {
        activity.sourceAccountAdapter.setSelectedPosition(0)
        activity.binding.list.smoothScrollToPosition(0)
    }
}
