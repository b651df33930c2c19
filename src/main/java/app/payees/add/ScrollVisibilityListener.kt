package app.payees.add

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Listens to scroll changes and shows the sticky button container while the
 * save button is outside the scroll view's bounds and the sticky button is
 * hidden; hides the container otherwise.
 */
class ScrollVisibilityListener(
    private val activity: ManageSavedPayeesAddActivityV2
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val binding = activity.binding

            // The container shows only while the save button is out of the scroll view's bounds
            // and the sticky button is not visible. Every other state hides it.
            if (!ViewUtils.isViewWithinBounds(binding.scrollView, binding.saveButton) &&
                !ViewUtils.isVisible(binding.stickyButton)) {
                ViewUtils.show(binding.stickyButtonContainer)
            } else {
                ViewUtils.setGone(binding.stickyButtonContainer)
            }
        } catch (e: NullPointerException) {
            // A null view during a scroll callback is logged instead of crashing, and the
            // container keeps its last state.
            CrashReporter.logException(e)
        }
    }
}
