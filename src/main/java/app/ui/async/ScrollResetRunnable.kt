/*
 * Runs one of two actions picked by type: 0 cancels target as a ScheduledFuture, interrupting it
 * if it is running; any other value scrolls the PayBillsFragmentV2 scroll view back to the top.
 */
package app.ui.async

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import java.util.concurrent.ScheduledFuture

class ScrollResetRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as ScheduledFuture<*>).cancel(true)
            }
            else -> {
                val binding = (target as PayBillsFragmentV2).binding
                binding.scrollView.fling(0)
                (target as PayBillsFragmentV2).binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
