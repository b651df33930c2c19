/*
 * Handles two clicks chosen by caseId: 0 hands the click to a PINActivity's back handling, and any
 * other value pushes an OverseasStep3Fragment built from a BoaReviewFragment's data. Each case
 * casts target, so a target of the wrong type throws ClassCastException.
 */
package app.injection.pin

import android.view.View
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.resources.StringLookup
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class PinBackOrBoaSubmitListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                activity.onBackPressed()
            }
            else -> {
                val fragment = target as BoaReviewFragment
                // validationData!! throws NullPointerException while it is still null.
                val step3 = OverseasStep3Fragment.Factory.create(
                    fragment.editResponse,
                    fragment.validationData!!,
                    StringLookup.get(3833),
                    fragment.branchesData,
                    fragment.overseasBranchesData,
                    fragment.idListData
                )
                fragment.addFragment(step3)
            }
        }
    }
}
