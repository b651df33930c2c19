package app.payees.add

import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Scrolls the scroll view to the top; posted to the scroll view by [SaveClickListener].
 */
class ScrollToTopPostTask(
    private val activity: ManageSavedPayeesAddActivityV2
) : Runnable {

    override fun run() {
        // A zero-velocity fling replaces any fling still running, so the smooth scroll reaches the
        // top.
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
