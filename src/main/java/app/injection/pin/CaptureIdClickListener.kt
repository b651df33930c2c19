/*
 * Handles one click for one of three screens, chosen by caseId: 0 appends a looked-up digit to a
 * PINActivity's PIN, 1 pushes a BoaBranchInfoFragment built from a BoaReviewFragment's data, and
 * any other value takes a still picture on a CaptureIDActivity and switches its layout to the
 * after-capture state. Each case casts target, so a target that does not match its caseId throws
 * ClassCastException when clicked.
 */
package app.injection.pin

import android.view.View
import activity2.IdCaptureCallback
import app.forms.BoaBranchInfoFragment
import app.forms.BoaReviewFragment
import app.resources.StringLookup
import app.util.ViewUtils
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.pin.PINActivity

// Shared click listener: caseId selects the action performed on target.
class CaptureIdClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = target as PINActivity
                val digit = StringLookup.get(3582)
                activity.appendPin(digit)
            }
            1 -> {
                val fragment = target as BoaReviewFragment
                // validationData!! throws NullPointerException if the review fragment has no
                // validation data yet; the other fields are passed on as they are.
                val branchFrag = BoaBranchInfoFragment.Factory.create(
                    fragment.editResponse,
                    fragment.validationData!!,
                    StringLookup.get(3581),
                    fragment.branchesData,
                    fragment.overseasBranchesData,
                    fragment.idListData
                )
                fragment.addFragment(branchFrag)
            }
            else -> {
                val activity = target as CaptureIDActivity
                val imageCapture = activity.imageCapture
                // If imageCapture is null no picture is taken, but the title and view changes
                // below still run; the result goes to IdCaptureCallback on the main executor.
                imageCapture?.takePicture(
                    activity.getMainExecutor(),
                    IdCaptureCallback(activity)
                )
                activity.binding.titleText.setText(
                    StringLookup.get(3577)
                )
                ViewUtils.show(activity.binding.cancelButton)
                ViewUtils.show(activity.binding.loginButton)
                ViewUtils.setGone(activity.binding.imageView)
            }
        }
    }
}
