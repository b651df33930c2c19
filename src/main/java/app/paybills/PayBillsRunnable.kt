package app.paybills

import androidx.lifecycle.LifecycleOwner
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * Kind 0 scrolls the pay bills form back to the top. (Any other kind, the lifecycle library's
 * process lifecycle pause and stop that the shrinker merged in here, is left to the library: no app
 * code makes it.)
 */
internal class PayBillsRunnable(
    private val owner: LifecycleOwner,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = owner as PayBillsFragmentV2
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
