package app.ui.handlers

import android.view.View

/**
 * UitfListFragment's invest button while direct investment is enabled (kind 0, the one made).
 * Loads the investment profile with the fund's product (`{code}/get-product`); the fragment's
 * investmentProfileDetailEvent observer (ProfileHandler kind 1) then opens the disclosure, waiver
 * or direct investment screen for that product.
 */
class CreditCardByCodeContinuation(
    private val fragment: UitfListFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.loadInvestmentProfile(fragment.fund?.code.toString())
    }
}
