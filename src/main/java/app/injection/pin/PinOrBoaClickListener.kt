/*
 * Handles three clicks chosen by caseId: 0 appends a looked-up digit to a PINActivity's PIN, 1
 * pushes an IdDetailsFragment built from a BoaReviewFragment's data, and any other value asks an
 * OacVerificationFragment to validate its code. Each case casts target, so a mismatch throws
 * ClassCastException.
 */
package app.injection.pin

import android.view.View
import app.forms.BoaReviewFragment
import app.forms.IdDetailsFragment
import app.qr.OacVerificationFragment
import app.resources.StringLookup
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class PinOrBoaClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3860)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as BoaReviewFragment
                // This factory takes idListData before overseasBranchesData, the reverse of the
                // other factories here; validationData!! throws if it is null.
                val idFrag = IdDetailsFragment.Factory.newInstance(
                    fragment.editResponse,
                    fragment.validationData!!,
                    StringLookup.get(3859),
                    fragment.branchesData,
                    fragment.idListData,
                    fragment.overseasBranchesData
                )
                fragment.addFragment(idFrag)
            }
            else -> {
                val fragment = target as OacVerificationFragment
                fragment.validateOac()
            }
        }
    }
}
