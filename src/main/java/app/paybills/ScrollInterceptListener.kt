package app.paybills

import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollInterceptListener(val fragment: PayBillsFragmentV2) : RecyclerView.OnScrollListener() {
    /**
     * canScrollVertically(-1) checks for room upward. The flag is re-set on every scroll callback,
     * so the parent regains touch only at the list's top.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Restrict scroll propagation when scrolling inside the nested list
        if (!recyclerView.canScrollVertically(-1)) {
            // When reached top, allow parent scroll
            fragment.binding.scrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            // While inside list, block parent scroll
            fragment.binding.scrollView.requestDisallowInterceptTouchEvent(true)
        }
    }
}
