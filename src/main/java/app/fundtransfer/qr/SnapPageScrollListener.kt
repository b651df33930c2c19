/*
 * When the QR account list settles after a swipe, marks the snapped account as selected and hides
 * the keyboard.
 */
package app.fundtransfer.qr

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import viewbinding.FundTransferViaQrBinding as FormBinding
import app.util.hideKeyboard
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class SnapPageScrollListener(
    val binding: FormBinding,
    val activity: FundTransferViaQRActivity,
    val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // Skips non-idle states and any call made while the list is computing layout.
        if (
            newState != RecyclerView.SCROLL_STATE_IDLE || binding.accountList.isComputingLayout
        ) return

        // Selection changes only when the item count is not 1; with no adapter, the safe calls do
        // nothing, and null is passed when no snap view is found.
        if (activity.adapter?.itemCount != 1) {
            val layoutManager = view.layoutManager as? LinearLayoutManager
            activity.adapter?.setSelectedPosition(snapHelper.findSnapView(layoutManager)
                ?.let { layoutManager?.getPosition(it) })
        }

        activity.hideKeyboard()
    }
}
