/*
 * Tells the biller pager adapter of a PayeeSelectionDialog that its data changed.
 */
package app.banking3

class AdapterRefreshRunnable(val fragmentRef: PayeeSelectionDialog) : Runnable {
    override fun run() {
        val adapter = fragmentRef.billerPagerAdapter
        adapter.notifyDataSetChanged()
    }
}
