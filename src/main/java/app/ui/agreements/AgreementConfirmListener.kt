package app.ui.agreements

import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment

/**
 * The waiver screen's leave-confirmation (DialogCallback): confirming in the sheet leaves the
 * screen without accepting the waiver.
 */
class AgreementConfirmListener(
    private val activity: UITFWaiverSuitabilityResultActivity
) : ConfirmInvestmentAgreementDialogFragment.ConfirmListener {

    override fun onConfirm() {
        activity.finish()
    }
}
