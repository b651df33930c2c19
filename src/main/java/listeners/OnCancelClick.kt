package listeners

import android.view.View
import app.evreza.RedeemChallengeDialogFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse

/** A screen's cancel-button click, told apart by [kind]. */
class OnCancelClick(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The redeem challenge's reject cancels the transaction.
            1 -> (target as RedeemChallengeDialogFragment).proceedToTransaction(TransactionResponse.CANCEL)
        }
    }
}
