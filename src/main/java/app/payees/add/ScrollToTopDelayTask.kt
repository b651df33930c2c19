/*
 * Runnable that returns the activity's scroll view to the top by flinging with zero velocity, then
 * smooth-scrolling to (0, 0).
 */
package app.payees.add

import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Scrolls the scroll view to the top.
 */
class ScrollToTopDelayTask(
    private val activity: ManageSavedPayeesAddActivityV2
) : Runnable {

    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
