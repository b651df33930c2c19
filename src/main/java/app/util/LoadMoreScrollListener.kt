/*
 * Asks for another page when a scroll state change leaves the list within five rows of its end,
 * then holds further requests until the item count grows. Requests start held, so the first one
 * needs at least one item.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private val THRESHOLD = 5
    private var loading = true
    private var lastItemCount = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Uses the list this listener was created for, not the callback argument.
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Only a larger item count reopens requests, so a load that adds nothing stops further
        // calls.
        if (loading && totalItemCount > lastItemCount) {
            loading = false
            lastItemCount = totalItemCount
        }

        // Example: 20 items, 8 visible, first at 7: 20 - 8 = 12 <= 7 + 5, so it loads.
        if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItemPosition + THRESHOLD)) {
            onLoadMore()
            loading = true
        }
    }
}
