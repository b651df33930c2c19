/*
 * Keeps the account list's selection on the item the pager snap helper settles on. Each time
 * scrolling goes idle outside a layout pass, the snapped position is selected, except in a
 * one-item list. The keyboard is then hidden.
 */
package app.transfer2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PayBillsViaQrBinding
import app.util.hideKeyboard
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class SnapScrollListener(private val binding: PayBillsViaQrBinding,
                                  private val activity: PayBillsViaQRActivity,
                                  private val snapHelper: PagerSnapHelper) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !binding.accountList.isComputingLayout()) {
            val adapter = activity.adapter!!
            val size = adapter.itemCount
            if (size != 1) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                val snapView: View? = snapHelper.findSnapView(manager)
                // This is null if nothing is snapped or the manager isn't a LinearLayoutManager,
                // and the null is still passed to the adapter.
                val currentPosition = when {
                    snapView != null && manager != null -> manager.getPosition(snapView)
                    else -> null
                }
                adapter.setSelectedPosition(currentPosition)
            }
            // This runs for every list size, including the one-item case.
            hideKeyboard(activity)
        }
    }
}
