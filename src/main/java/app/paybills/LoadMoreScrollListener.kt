/*
 * Scroll listener that asks the fragment for the next biller page once the list gets near its end.
 */
package app.paybills

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class LoadMoreScrollListener(val fragment: PayBillsFragmentV2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lm = recyclerView.layoutManager as LinearLayoutManager
        // Fires when the last visible item is within five of the end, for example item 15 of 20.
        // It fires on every scroll event in that range.
        if (lm.findLastVisibleItemPosition() >= lm.itemCount - 5) {
            fragment.loadNextBillerPage()
        }
    }
}
