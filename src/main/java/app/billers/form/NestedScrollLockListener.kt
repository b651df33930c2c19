/*
 * Locks or unlocks the add screen's inner list depending on how far the outer scroll view has
 * scrolled.
 */
package app.billers.form

import androidx.core.widget.NestedScrollView
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class NestedScrollLockListener(private val activity: ManageSavedBillersAddActivityV2) :
    NestedScrollView
    .OnScrollChangeListener {
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // diff is the largest reachable scrollY, which is the last child's height minus the
        // viewport height. With a child of 1500 and a view of 1000, scrollY 499 locks and scrollY
        // 500 unlocks.
        var diff = view.getChildAt(view.childCount - 1)
            .measuredHeight - view.measuredHeight
        // The inner list stays locked until the outer scroll reaches the bottom
        activity.binding.listContainer.recyclerView.locked = scrollY < diff
    }
}
