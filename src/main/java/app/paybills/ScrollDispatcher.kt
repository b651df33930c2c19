/*
 * Runnable whose kind picks one of two scroll actions, casting the target to match. Kind 0 runs
 * the same account matching as ScrollToMatchedAccount on a PayBillsFragmentV2. Any other kind
 * returns a PayBillsSuccessActivity's content scroll view to the top.
 */
package app.paybills

import app.auth.CrashReporter
import app.util.removeSpaces
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // kind 0: select the matching account in the pay bills screen; otherwise scroll the success screen to the top
        when (kind) {
            0 -> {
                val fragment = target as PayBillsFragmentV2

                fragment.sourceAccountAdapter.setAccounts(fragment.accounts)

                // Both sides are compared with spaces removed, so "1234 5678" matches "12345678".
                // The loop does not stop at a match, so if several entries match, the last one is
                // left selected.
                for ((index, value) in fragment.accounts.withIndex()) {
                    try {
                        if (fragment.selectedCardAccount == null) {
                            if (value.accountNumber.removeSpaces() == fragment.accountNumber.removeSpaces()) {
                                fragment.sourceAccountAdapter.setSelectedPosition(index)
                                fragment.binding.recyclerList.smoothScrollToPosition(index)
                            }
                        } else {
                            if (value.cardAccountData?.decryptCardNumber?.removeSpaces() == fragment.selectedCardAccount!!.decryptCardNumber.removeSpaces()) {
                                fragment.sourceAccountAdapter.setSelectedPosition(index)
                                fragment.binding.recyclerList.smoothScrollToPosition(index)
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while checking any entry restores the saved
                        // selectedPosition (scrolling to 0 when it is null), logs the exception,
                        // and the loop continues with the next entry.
                        fragment.sourceAccountAdapter.setSelectedPosition(fragment.selectedPosition)
                        fragment.binding.recyclerList.smoothScrollToPosition(
                            fragment.selectedPosition ?: 0
                        )
                        CrashReporter.logException(e)
                    }
                }
            }
            else -> {
                val activity = target as PayBillsSuccessActivity

                activity.binding.contentScroll.fling(0)
                activity.binding.contentScroll.smoothScrollTo(0, 0)
            }
        }
    }
}
