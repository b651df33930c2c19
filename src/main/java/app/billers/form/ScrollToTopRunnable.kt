package app.billers.form

import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * Returns both the outer scroll view and the inner list to their top positions, as a Runnable that
 * can be posted to run later.
 */
class ScrollToTopRunnable(private val activity: ManageSavedBillersAddActivityV2) : Runnable {
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
        activity.binding.listContainer.recyclerView.smoothScrollToPosition(0)
    }
}
