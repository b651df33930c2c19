/*
 * Handles confirm-side callbacks by kind. Kind 0 passes CONFIRM to the challenge dialog, and kind
 * 1 appends a block driven by a kind-2 CallbackDispatcher for the investment screen. Any other
 * kind calls agreeTnc on the agreement screen's view model.
 */
package app.handlers

import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import app.ui.dashboard.CallbackDispatcher
import app.spans.SpannableBuilder
import app.spans.appendBlock

class ConfirmActionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 1 requires p1 to be a SpannableBuilder; the other kinds ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val frag = target as MfaChallengeDialogFragment
                frag.handleTransactionResponse(TransactionResponse.CONFIRM)
                return Unit
            }
            1 -> {
                (p1 as SpannableBuilder).appendBlock(
                    CallbackDispatcher(target as DirectInvestmentActivity, 2)
                )
                return Unit
            }
            else -> {
                (target as UITFAgreement1Activity).viewModel.agreeTnc(1, 0, 0, 0)
                return Unit
            }
        }
    }
}
