/*
 * Runs a click action picked by kind: 0 sends an InvestmentChallengeDialogFragment to its primary
 * or secondary action, and any other kind finishes a FundTransferViaQRActivity.
 */
package app.dialog.listeners

import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import StringLookup.StringTable

class ActionFunction(private val target: Any, private val kind: Int): Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A target of the wrong class throws ClassCastException, and an action matching
                // neither string does nothing.
                val finishTitle = (target as InvestmentChallengeDialogFragment).getState().action
                if (finishTitle == StringTable.get(15211)) {
                    target.onPrimaryAction()
                } else if (finishTitle == StringTable.get(15212)) {
                    target.onSecondaryAction()
                }
            }
            else -> {
                (this.target as FundTransferViaQRActivity).finish()
            }
        }
    }

}
