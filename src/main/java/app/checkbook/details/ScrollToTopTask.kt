/*
 * A Runnable that calls fling with zero velocity on the activity's scroll view, then smoothly
 * scrolls it to the origin.
 */
package app.checkbook.details

import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity

class ScrollToTopTask(private val activity: OrderCheckbookDetailsActivity) : Runnable {
    override fun run() {
        val binding = activity.binding
        binding.scrollView.fling(0)

        val binding2 = activity.binding
        binding2.scrollView.smoothScrollTo(0, 0)
    }
}
