/*
 * Once the source account list comes to rest, marks the item the snap helper settled on as
 * selected and then hides the keyboard.
 */
package app.payqr

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SavedPaymentBinding
import app.util.hideKeyboard
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

internal class SnapScrollListener(
    private val binding: SavedPaymentBinding,
    private val activity: SavedPaymentsViaQRActivity,
    private val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only when scrolling has fully stopped and no layout pass is running, so adapter
        // state is not changed mid-layout.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || binding.list.isComputingLayout) {
            return
        }

        // With exactly one account the selection is left unchanged.
        if (activity.sourceAccountAdapter.itemCount != 1) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val snapView = snapHelper.findSnapView(layoutManager)
            // This is null when there is no snap view or no linear layout manager, and that null
            // is passed on as is.
            val displayedItemPosition = snapView?.let {
                layoutManager?.getPosition(snapView)
            }
            activity.sourceAccountAdapter.setSelectedPosition(displayedItemPosition)
        }
        activity.hideKeyboard()
    }
}
