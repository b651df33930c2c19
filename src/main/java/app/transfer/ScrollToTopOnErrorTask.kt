/*
 * Selects the first source account and scrolls recyclerList to 0. Exceptions reach the caller.
 */
package app.transfer

class ScrollToTopOnErrorTask(
    private val fragment: app.transfer.FundTransferFragment
) : java.lang.Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(0)
        fragment.binding.recyclerList.smoothScrollToPosition(0)
    }
}
