/*
 * Click listener that posts a CacheClearRunnable for the fragment to the scroll view's queue, so
 * it runs on the UI thread after the click returns.
 */
package app.redemption.ui2

import android.view.View
import app.runnables.CacheClearRunnable

class ButtonClickListener(private val fragment: RedemptionListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.scrollView.post(CacheClearRunnable(fragment, 1))
    }
}
