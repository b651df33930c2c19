package billers

import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/** Appends the next page of billers once the list is scrolled down to its end. */
class PageScrollListener(private val activity: ManageSavedBillersAddActivityV2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) activity.loadNextPage()
    }
}
