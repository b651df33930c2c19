package app.cardless.withdrawal

import android.view.ViewTreeObserver
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import app.util.isViewWithinBounds
import app.util.setGone
import app.util.show
import app.auth.CrashReporter

/**
 * Listener that hides the frame container while the label is within the scroll view's
 * bounds and shows it otherwise.
 */
class ScrollVisibilityListener(private val fragment: CardlessWithdrawalFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // Recomputed on every scroll change, so the container follows ninthLabel's visibility
            // continuously.
            val visible = fragment.binding.scrollView.isViewWithinBounds(fragment.binding.ninthLabel)
            if (visible) {
                fragment.binding.frameContainer.setGone()
            } else {
                fragment.binding.frameContainer.show()
            }
            // The dashboard card is hidden on every scroll event, whichever branch ran.
            fragment.dashboardActivity.setCardVisible(false)
        } catch (ex: NullPointerException) {
            // A NullPointerException here is only logged, and the event is otherwise dropped.
            CrashReporter.logException(ex)
        }
    }
}
