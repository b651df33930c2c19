package fragments

import android.view.View
import androidx.core.widget.NestedScrollView
import app.databinding.ListBinding3
import app.util.setGone
import app.util.show

class PaginationScrollListener(
    private val binding: ListBinding3,
    private val scrollView: NestedScrollView,
    private val fragment: NotificationFragment,
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollTopButton = binding.imageView
        // The scroll-to-top button shows only after scrolling more than 20 px down.
        if (scrollY > 20) {
            scrollTopButton.show()
        } else {
            scrollTopButton.setGone()
        }
        // Request the next page once the bottom is reached while scrolling down
        val child = scrollView.getChildAt(scrollView.childCount - 1)
        // Maximum scroll is child height minus viewport height. For example, 2000 and 800 give a
        // trigger at scrollY 1200 or more. Upward moves never trigger.
        if (child != null && scrollY >= child.measuredHeight - scrollView.measuredHeight && scrollY > oldScrollY) {
            if (!fragment.isLoading && !fragment.isLastPage) {
                // page is incremented before the request, so it already holds the page being
                // fetched.
                fragment.viewModel.loadNotificationPage(++fragment.page, fragment.pageSize)
            }
        }
    }
}
