package app.ui.async

import androidx.camera.core.ImageCapture
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import java.util.concurrent.ScheduledFuture

class ScrollResetOrCancelRunnable(@JvmField val target: Any, @JvmField val type: Int) :
    Runnable {
    override fun run() {
        // Type 0 cancels with interruption, 1 scrolls back to the top, and every other value
        // clears the ImageCapture.ScreenFlash target.
        when (type) {
            0 ->{
                (target as ScheduledFuture<*>).cancel(true)
            }
            1 -> {
                val binding = (target as PayBillsFragmentV2).binding
                binding.scrollView.fling(0)
                (target as PayBillsFragmentV2).binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                (target as ImageCapture.ScreenFlash).clear()
            }
        }
    }
}
