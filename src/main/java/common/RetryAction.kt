package common

import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

/**
 * The error dialog's default action on [DirectInvestmentFragment]: the form is put back as it
 * opens and the source accounts, the one request the screen starts, are asked for again.
 */
class RetryAction(private val fragment: DirectInvestmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetScreen()
    }
}
