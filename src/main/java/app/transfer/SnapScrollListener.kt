package app.transfer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeScreenBinding2
import app.util.hideKeyboard

/**
 * Tracks the snapped page of the source-account carousel.
 *
 * Once scrolling is idle, the snapped position is stored in the fragment and
 * passed to `sourceAccountAdapter.setSelectedPosition()`, unless the adapter
 * holds a single item. The keyboard is hidden in either case.
 */
class SnapScrollListener(
    private val binding: HomeScreenBinding2,
    private val fragment: FundTransferFragment,
    private val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // Only the settled state is handled, so pages passed over during a fling are never
        // selected.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // Returns while the account list is computing layout, so the selection update is never
        // made mid-layout.
        if (binding.recyclerAccountList.isComputingLayout) return

        // With a single item there is nothing to page between, so the stored page and selection
        // stay unchanged.
        if (fragment.sourceAccountAdapter.itemCount != 1) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

            val snappedView = snapHelper.findSnapView(layoutManager)
            // Null when nothing is snapped or the layout manager is not a LinearLayoutManager;
            // that null is stored and passed on as-is.
            val snappedPosition = snappedView?.let {
                layoutManager?.getPosition(it)
            }

            fragment.pageIndex = snappedPosition
            fragment.sourceAccountAdapter.setSelectedPosition(snappedPosition)
        }
        fragment.hideKeyboard()
    }
}
