package handlers

import android.view.View
import app.evreza.RedeemChallengeDialogFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse

/** A screen's accept-button click, told apart by [kind]. */
class OnActionClick(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // The redeem challenge's accept confirms the transaction.
            1 -> (target as RedeemChallengeDialogFragment).proceedToTransaction(TransactionResponse.CONFIRM)
        }
    }
}
