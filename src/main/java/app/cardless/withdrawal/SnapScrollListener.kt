/*
 * Selects the account the PagerSnapHelper snapped to in the fragment's source account adapter once
 * the accounts list stops scrolling. It then hides the keyboard.
 */
package app.cardless.withdrawal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentDetailsBinding
import app.util.hideKeyboard
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class SnapScrollListener(
    private val binding: PaymentDetailsBinding,
    private val withdrawalFragment: CardlessWithdrawalFragment,
    private val snapHelper: PagerSnapHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Idle states reported while the list is computing its layout are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !binding.recyclerViewAccounts.isComputingLayout) {
            // A list with exactly one item keeps its current selection.
            if (withdrawalFragment.sourceAccountAdapter.itemCount != 1) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val centerView = snapHelper.findSnapView(layoutManager)
                // pos is null when there is no snap view or the layout manager is not a
                // LinearLayoutManager, and that null is passed to setSelectedPosition as is.
                val pos = if (centerView != null && layoutManager != null) {
                    layoutManager.getPosition(centerView)
                } else null
                withdrawalFragment.sourceAccountAdapter.setSelectedPosition(pos)
            }
            // Runs on every accepted idle state, including when the list has a single item.
            withdrawalFragment.hideKeyboard()
        }
    }
}
