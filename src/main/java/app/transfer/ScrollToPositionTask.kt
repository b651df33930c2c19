package app.transfer

/**
 * Scrolls RecyclerView to a specific position and updates the account adapter.
 */
class ScrollToPositionTask(
    private val fragment: FundTransferFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        // position is not range-checked; the selection and the scroll target always use the same
        // index.
        fragment.sourceAccountAdapter.setSelectedPosition(position)
        fragment.binding.recyclerList.smoothScrollToPosition(position)
    }
}
