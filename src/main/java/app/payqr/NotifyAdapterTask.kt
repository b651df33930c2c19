/*
 * Runnable that makes the activity's pager adapter rebind every page; PageSelectionCallback posts
 * it.
 */
package app.payqr

import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

internal class NotifyAdapterTask(
    private val activity: SavedPaymentsViaQRActivity
) : Runnable {
    override fun run() {
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
