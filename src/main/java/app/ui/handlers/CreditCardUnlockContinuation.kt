package app.ui.handlers

import android.view.View

/**
 * UitfListFragment's footer row: back to the top of the fund's details, as the floating avatar does
 * (ClickAction kind 2); posted so the scroll runs after any pending layout pass.
 */
class CreditCardUnlockContinuation(private val fragment: UitfListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.contentScroll.post(ResetScrollRunnable(fragment))
    }
}
