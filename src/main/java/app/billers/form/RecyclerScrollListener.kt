/*
 * Hands touch control between the outer scroll view and the inner list while the list scrolls.
 */
package app.billers.form

import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class RecyclerScrollListener(private val activity: ManageSavedBillersAddActivityV2) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) is false only when the list cannot move further up. Disallowing
        // interception while the list is scrolled down keeps the gesture in the list.
        if (!recyclerView.canScrollVertically(-1)) { // check if we've reached the top of the recycerview.
            /* top of list */
            activity.binding.scrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            activity.binding.scrollView.requestDisallowInterceptTouchEvent(true)
        }
    }
}
