package app.share.account

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentPagerBindingBase
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.hideKeyboard

class SnapScrollListener(
    val binding: PaymentPagerBindingBase,
    val shareAccountFragment: ShareAccountFragment,
    val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {
    // When the RecyclerView stops scrolling, mark the snapped item as selected.
    // Is the state idle?
    override fun onScrollStateChanged(
        scrollView: RecyclerView,
        newState: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Skip while a layout pass is running.
            if (!binding.mRecyclerList.isComputingLayout) {
                // With exactly one item, the selection set when the data loaded is left as it is.
                if (shareAccountFragment.shareAccountAdapter.itemCount != 1) {
                    // Obtain a LayoutManager from the RecyclerView.
                    val layoutManager = scrollView.layoutManager
                    // A layout manager that is not linear gives null here instead of throwing.
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    // Find the snapped View.
                    val centerView = snapHelper.findSnapView(linearLayoutManager)
                    // Position of the snapped View.
                    val centerViewPosition = if (centerView == null || linearLayoutManager == null)
                                                    // If there is no layout manager or no snapped view,
                                                    // selectedPosition is set to null.
                                                    null
                                             else
                                                    linearLayoutManager.getPosition(centerView)

                    shareAccountFragment.shareAccountAdapter.selectedPosition = centerViewPosition
                    shareAccountFragment.shareAccountAdapter.notifyDataSetChanged()
                }
                // The keyboard is hidden on every idle stop, including the single-item case.
                shareAccountFragment.hideKeyboard()
            }
        }
    }
}
