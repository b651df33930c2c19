/*
 * Handles three clicks chosen by caseId: 0 appends a looked-up digit to a PINActivity's PIN, 1
 * pushes an OverseasBranchFragment built from a BoaReviewFragment's data, and any other value asks
 * an OacVerificationFragment to resend its code. Each case casts target, so a target of the wrong
 * type throws ClassCastException.
 */
package app.injection.pin

import android.view.View
import app.forms.BoaReviewFragment
import app.forms.OverseasBranchFragment
import app.qr.OacVerificationFragment
import app.resources.StringLookup
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class PinOrBoaValidateClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3892)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as BoaReviewFragment
                // validationData!! throws NullPointerException when the review fragment has none.
                val branchFrag = OverseasBranchFragment.OverseasBranchFragmentFactory.create(
                    fragment.editResponse,
                    fragment.validationData!!,
                    StringLookup.get(3891),
                    fragment.branchesData,
                    fragment.overseasBranchesData,
                    fragment.idListData
                )
                fragment.addFragment(branchFrag)
            }
            else -> {
                val fragment = target as OacVerificationFragment
                fragment.resendOac()
            }
        }
    }
}
