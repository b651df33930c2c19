/*
 * Hides cardFrame while titleText lies within scrollContainer's visible bounds and shows it
 * otherwise, checking again on every scroll change of the redemption confirm screen.
 */
package app.cop

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

class ScrollVisibilityWatcher(private val activity: RedemptionConfirmActivity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {

        try {
            when(ViewUtils.isViewWithinBounds(
                activity.binding.scrollContainer,
                activity.binding.titleText)) {
                true -> {
                    ViewUtils.setGone(activity.binding.cardFrame)
                }
                false -> {
                    ViewUtils.show(activity.binding.cardFrame)
                }
            }

        } catch (e: NullPointerException) {
            // A NullPointerException is only logged, and cardFrame keeps its current visibility.
            CrashReporter.logException(e)
        }


    }
}
