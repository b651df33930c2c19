/*
 * Updates the selection in the source-account adapter when the account pager stops scrolling, then
 * hides the keyboard. Unless there is exactly one account, it selects the position of the view
 * that the PagerSnapHelper snaps to.
 */
package app.ui.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndicatorPagerBinding
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import app.util.hideKeyboard

class SnapScrollListener(
    val binding: IndicatorPagerBinding,
    val screen: DirectInvestmentFragment,
    val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Selection is not updated while accountsRecycler is computing a layout, because
        // RecyclerView forbids adapter changes then.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !binding.accountsRecycler.isComputingLayout) {
            if (screen.sourceAccountAdapter.itemCount != 1) {
                // as? gives null for any other layout manager, and like a missing snap view this
                // makes the selected position null.
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                val snapView = snapHelper.findSnapView(manager)
                val position = if (snapView != null && manager != null) manager.getPosition(snapView) else null
                screen.sourceAccountAdapter.setSelectedPosition(position)
            } else screen.sourceAccountAdapter.setSelectedPosition(0)
            screen.hideKeyboard()
        }
    }
}
