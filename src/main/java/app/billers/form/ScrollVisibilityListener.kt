/*
 * Shows or hides the arrow image based on whether the header is inside the scroll view's bounds
 * and whether the list container is visible.
 */
package app.billers.form

import android.view.ViewTreeObserver
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class ScrollVisibilityListener(private val activity: ManageSavedBillersAddActivityV2) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val view = activity.binding.scrollView
        val headerTextView = activity.binding.headerText
        val isWithinBounds = ViewUtils.isViewWithinBounds(
            view,
            headerTextView
        )
        // When the header is within bounds and the container is visible, neither branch runs and
        // the arrow keeps its current state.
        if (isWithinBounds) {
            if (ViewUtils.isNotVisible(activity.binding.listContainer.linearLayout)) {
                ViewUtils.setGone(activity.binding.arrowImage)
            }
        } else {
            // When the header is out of bounds, the arrow shows only while the list container is
            // not visible.
            if (ViewUtils.isNotVisible(activity.binding.listContainer.linearLayout)) {
                ViewUtils.show(activity.binding.arrowImage)
            } else {
                ViewUtils.setGone(activity.binding.arrowImage)
            }
        }
    }
}
