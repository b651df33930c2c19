/*
 * Handles three clicks chosen by caseId: 0 appends a looked-up digit to a PINActivity's PIN, 1
 * pushes an IdDetailsFragment configured from a BoaReviewFragment, and any other value collapses a
 * product profile row. The collapse is the exact inverse of case 3 in
 * PinDeleteOrCaptureClickListener, which shows the second image and rows 1 to 6. Each case casts
 * target, so a mismatch throws ClassCastException.
 */
package app.injection.pin

import android.view.View
import androidx.core.os.bundleOf
import app.forms.BoaReviewFragment
import app.forms.IdDetailsFragment
import app.resources.StringLookup
import app.util.ViewUtils
import adapters.ProductProfileAdapter
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class ToggleClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3752)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as BoaReviewFragment
                val idFrag = IdDetailsFragment().apply {
                    this.boaEditResponse = null
                    // !! throws NullPointerException if validationData is null.
                    this.validationData = fragment.validationData!!
                    this.origin = StringLookup.get(3751)
                    this.boaBranches = fragment.branchesData
                    this.registerBoaEditResponse = fragment.registerEditResponse
                    this.idDataList = fragment.idListData
                    this.overseasBranches = fragment.overseasBranchesData
                    // The values set above are also copied into the arguments bundle under
                    // matching keys, with boaEditResponse left out. The framework keeps arguments
                    // when it recreates the fragment, which it does not do for plain properties.
                    arguments = bundleOf("validationData" to validationData, "origin" to origin, "boaBranches" to boaBranches,
                        "registerBoaEditResponse" to registerBoaEditResponse, "idDataList" to idDataList, "overseasBranches" to overseasBranches)
                }
                fragment.addFragment(idFrag)
            }
            else -> {
                val holder = target as ProductProfileAdapter.ProductProfileViewHolder
                val binding = holder.binding
                ViewUtils.setVisibleOrGone(binding.firstImage, true)
                ViewUtils.setVisibleOrGone(binding.secondImage, false)
                ViewUtils.setVisibleOrGone(binding.row1, false)
                ViewUtils.setVisibleOrGone(binding.row2, false)
                ViewUtils.setVisibleOrGone(binding.row3, false)
                ViewUtils.setVisibleOrGone(binding.row4, false)
                ViewUtils.setVisibleOrGone(binding.row5, false)
                ViewUtils.setVisibleOrGone(binding.row6, false)
            }
        }
    }
}
