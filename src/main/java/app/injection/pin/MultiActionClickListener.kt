package app.injection.pin

import android.view.View
import app.evreza.RedeemChallengeDialogFragment
import app.forms.BoaReviewFragment
import app.forms.OverseasStep1Fragment
import app.resources.StringLookup
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target. (Case 3, the capture SDK's
// bulleted-message screen's next click that the shrinker merged in here, is left to the library: no
// app code makes it.)
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // caseId 0 to 2 expect a PINActivity, RedeemChallengeDialogFragment and BoaReviewFragment
        // target, and any other value a CaptureIDActivity. A mismatch
        // throws ClassCastException.
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3597)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as RedeemChallengeDialogFragment
                fragment.proceedToTransaction(TransactionResponse.CANCEL)
            }
            2 -> {
                val fragment = target as BoaReviewFragment
                // Built without a factory and without !!, so a null validationData is passed on as
                // is. boaEditResponse is always cleared.
                val summaryFrag = OverseasStep1Fragment().apply {
                    this.boaEditResponse = null
                    this.validationData = fragment.validationData
                    this.entryPoint = StringLookup.get(3595)
                    this.boaBranches = fragment.branchesData
                    this.registerBoaEditResponse = fragment.registerEditResponse
                    this.overseasBranches = fragment.overseasBranchesData
                    this.listIdData = fragment.idListData
                }
                fragment.addFragment(summaryFrag)
            }
            else -> {
                val activity = target as CaptureIDActivity
                activity.startCamera()
            }
        }
    }
}
