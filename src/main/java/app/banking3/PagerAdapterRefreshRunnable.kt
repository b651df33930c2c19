/*
 * Tells the payee pager adapter of a PayeeSelectionDialog that its data changed.
 */
package app.banking3

class PagerAdapterRefreshRunnable(val fragmentRef: PayeeSelectionDialog) : Runnable {
    override fun run() {
        val adapter = fragmentRef.payeePagerAdapter
        adapter.notifyDataSetChanged()
    }
}
