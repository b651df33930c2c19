/*
 * Scrolls a screen back to the top: kind 0 on MPSSuccessActivity, any other kind on
 * CreditCardDetailFragment.
 */
package app.mps.actions

import app.creditcard.CreditCardDetailFragment
import com.garvanix.android.ui.mps.MPSSuccessActivity

class ScrollToTopRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as MPSSuccessActivity).apply {
                    // Both branches call fling(0) and then smoothScrollTo(0, 0); they differ only
                    // in the cast, so target must match kind.
                    binding.scrollView.fling(0)
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }
            else -> {
                (target as CreditCardDetailFragment).apply {
                    binding.scrollView.fling(0)
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }
}
