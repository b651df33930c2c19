/*
 * Turns the end of a swipe on the account pager into a selection. When scrolling settles, the
 * snapped item's position is stored on the fragment and its adapter. Field errors are then cleared
 * and the submit button is refreshed, and on every settle the keyboard is hidden.
 */
package app.paybills

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PagerListBinding
import app.resources.StringLookup
import app.util.hideKeyboard
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class BillPagerScrollListener(
    val binding: PagerListBinding,
    val fragment: PayBillsFragmentV2,
    val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !binding.recyclerList.isComputingLayout) {
            // With exactly one account the selection is left alone. Otherwise position is null
            // when no snap view or LinearLayoutManager is found, and that null is stored too.
            if (fragment.sourceAccountAdapter.itemCount != 1) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val snapView = snapHelper.findSnapView(layoutManager)
                val position = if (snapView != null && layoutManager != null)
                    layoutManager.getPosition(snapView)
                else
                    null

                fragment.selectedPosition = position
                fragment.sourceAccountAdapter.setSelectedPosition(position)
                fragment.clearBillerFieldErrors(StringLookup.get(11731))
                fragment.updateSubmitButtonState()
            }
            fragment.dashboardActivity.hideKeyboard()
        }
    }
}
