package app.dialog.listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse

/**
 * With kind 0, fragment must be an InvestmentChallengeDialogFragment and the click sends CANCEL.
 * A mismatch throws ClassCastException. (Any other kind, the identity-capture SDK's proof of
 * address submission click that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
class ClickHandler(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (this.fragment as InvestmentChallengeDialogFragment).sendResponse(TransactionResponse.CANCEL)
            }
        }
    }
}
