// onNextClicked is internal to the Ixsafen SDK.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.injection.pin

import android.view.View
import app.evreza.RedeemChallengeDialogFragment
import app.forms.BoaReviewFragment
import app.forms.OverseasStep1Fragment
import app.resources.StringLookup
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.ixsafen.android.sdk.capture.ui.BulletedMessageFragment
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    /**
     * v is declared non-null because case 3 passes it on to onNextClicked.
     */
    override fun onClick(v: View) {
        // caseId 0 to 3 expect a PINActivity, RedeemChallengeDialogFragment, BoaReviewFragment and
        // BulletedMessageFragment target, and any other value a CaptureIDActivity. A mismatch
        // throws ClassCastException.
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3597)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as RedeemChallengeDialogFragment
                fragment.onTransactionResponse(TransactionResponse.CANCEL)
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
            3 -> {
                val fragment = target as BulletedMessageFragment
                fragment.onNextClicked(v)
            }
            else -> {
                val activity = target as CaptureIDActivity
                activity.startCamera()
            }
        }
    }
}
