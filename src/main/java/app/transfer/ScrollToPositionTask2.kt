/*
 * Marks pageIndex as selected in the adapter, then smooth-scrolls the list there; a null pageIndex
 * still goes to the adapter, while the list scrolls to 0.
 */
package app.transfer

class ScrollToPositionTask2(private val fragment: FundTransferFragment) : Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(fragment.pageIndex)
        fragment.binding.recyclerList.smoothScrollToPosition(
            fragment.pageIndex ?: 0
        )
    }
}
