package app.ui.agreements

import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment

/**
 * The risk disclosure statement screen's leave-confirmation (statement.ActionLambda kind 1):
 * confirming in the sheet leaves the screen without accepting the statement.
 */
class ActivityCallback(
    private val activity: SpecificRiskDisclosureStatementActivity
) : ConfirmInvestmentAgreementDialogFragment.ConfirmListener {

    override fun onConfirm() {
        activity.finish()
    }
}
