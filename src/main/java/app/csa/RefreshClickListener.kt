/*
 * On a click, posts ScrollToTopRunnable3 to the scroll view, so it runs after the click handler
 * returns.
 */
package app.csa

import android.view.View
import app.cop.ScrollToTopRunnable3

class RefreshClickListener(
    private val fragment: ProfileUpdateFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.scrollView.post(ScrollToTopRunnable3(fragment, 1))
    }
}
