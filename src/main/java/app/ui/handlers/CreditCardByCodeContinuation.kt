package app.ui.handlers

import android.view.View

/**
 * UitfListFragment's invest button while direct investment is enabled (kind 0, the one made).
 * Loads the investment profile; the fragment's investmentProfileEvent observer (ProfileHandler
 * kind 1) then opens the disclosure, waiver or direct investment screen. loadUitfDetails is the
 * one load that posts investmentProfileEvent.
 */
class CreditCardByCodeContinuation(
    private val fragment: UitfListFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.loadUitfDetails()
    }
}
