package app.paybills

import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * Kind 0 scrolls the pay bills form back to the top. Any other kind expects owner to be a G_2.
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
            else -> {
                val processOwner = owner as G_2
                val registry = processOwner.f
                // The pause event is sent only while b is zero, and it also sets c.
                if (processOwner.b == 0) {
                    processOwner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // The stop event needs a to be zero and c to be set. Only then is d set.
                if (processOwner.a == 0 && processOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    processOwner.d = true
                }
            }
        }
    }
}
