/*
 * Selects pageIndex in the source account adapter and smooth-scrolls the list there; a null index
 * scrolls to 0.
 */
package app.transfer

internal class ScrollToSelectedTask(private val fragment: FundTransferFragment) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(fragment.pageIndex)
        fragment.binding.recyclerList.smoothScrollToPosition(fragment.pageIndex ?: 0)
    }

}
