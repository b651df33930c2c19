package app.ui.common

import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

/**
 * actionId 0 expects DirectInvestmentFragment. (Any other actionId, the identity-capture SDK's
 * confirmation button reset that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
class DeferredAction(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val fragment = target as DirectInvestmentFragment
                // A zero-velocity fling replaces any fling in progress, so leftover momentum
                // doesn't fight the smooth scroll to the top.
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
