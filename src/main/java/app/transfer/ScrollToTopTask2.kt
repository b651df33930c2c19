/*
 * Selects the first source account and smooth-scrolls the list back to position 0.
 */
package app.transfer

@Suppress("PrivatePropertyName")
internal class ScrollToTopTask2(private val fragment: FundTransferFragment) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(0)
        fragment.binding.recyclerList.smoothScrollToPosition(0)
    }

}
