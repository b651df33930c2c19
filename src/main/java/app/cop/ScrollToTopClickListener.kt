/*
 * Posts a mode-0 scroll-to-top runnable onto resultsScroll's queue, so the scroll runs after the
 * click returns.
 */
package app.cop

import android.view.View
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

class ScrollToTopClickListener(private val activity: RedemptionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.resultsScroll.post(
            ScrollToTopRunnable3(activity, 0)
        )
    }
}
