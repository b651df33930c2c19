/*
 * Runs one of two deferred UI actions chosen by kind. Kind 0 sets finishOnBack on a
 * PaymentSummaryFragment, then captures its rootLayout and shares the bitmap. Any other kind
 * scrolls a CardlessWithdrawalSuccessActivity's scroll view back to the top. A target of the wrong
 * type throws ClassCastException.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity

internal class DeferredActionRunnable2(val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (this@DeferredActionRunnable2.kind) {
            0 -> {
                val fragment = target as PaymentSummaryFragment
                fragment.finishOnBack = true
                val content = fragment.binding.rootLayout
                val captured = ImageShareHelper.captureView(content)
                ImageShareHelper.shareBitmap(fragment.requireContext(), captured)
            }

            else -> {
                val host = target as CardlessWithdrawalSuccessActivity
                host.binding.scrollView.fling(0)
                host.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
