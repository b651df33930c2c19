/*
 * Selects the first source account and scrolls recyclerList to 0. Any exception goes to
 * CrashReporter and is swallowed.
 */
package app.transfer

import app.auth.CrashReporter

class ScrollToTopTask(
    private val fragment: FundTransferFragment
) : Runnable {
    override fun run() {
        try {
            fragment.sourceAccountAdapter.setSelectedPosition(0)
            fragment.binding.recyclerList.smoothScrollToPosition(0)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
