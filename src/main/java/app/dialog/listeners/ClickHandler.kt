package app.dialog.listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission.PoaDocumentSubmissionFragment

/**
 * With kind 0, fragment must be an InvestmentChallengeDialogFragment and the click sends CANCEL.
 * With any other value, it must be a PoaDocumentSubmissionFragment. A mismatch throws
 * ClassCastException.
 */
class ClickHandler(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (this.fragment as InvestmentChallengeDialogFragment).sendResponse(TransactionResponse.CANCEL)
            }
            else -> {
                PoaDocumentSubmissionFragment.i(this.fragment as PoaDocumentSubmissionFragment, v)
            }
        }
    }
}
