/*
 * Handles several clicks chosen by caseId: deleting the last PIN character, pushing an
 * OverseasStep3Fragment from a BoaReviewFragment, expanding a product profile row, and, for a
 * CaptureIDActivity, shrinking the captured bitmap, encoding it as Base64 JPEG and passing it to
 * the activity's view model. In the capture path the encoded string is stored in the activity's
 * filePath before it is sent. The capture label then decides which of the two view model calls
 * gets it.
 */
package app.injection.pin

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.resources.StringLookup
import app.session.AccountPrefs
import app.util.ViewUtils
import app.util.trimmedText
import adapters.ProductProfileAdapter
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.pin.PINActivity
import java.io.ByteArrayOutputStream

// Shared click listener: caseId selects the action performed on target.
class PinDeleteOrCaptureClickListener(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // caseId 0, 1 and 3 expect a PINActivity, BoaReviewFragment and ProductProfileViewHolder
        // target, and any other value a CaptureIDActivity. A mismatch throws ClassCastException.
        // (Kind 2, the identity-capture SDK's message screen click that the shrinker merged in
        // here, is left to the library: no app code makes it.)
        when (caseId) {
            0 -> {
                // Removes the last entered PIN character
                val activity = target as PINActivity
                // The check uses the trimmed text, but the cut uses the view's full length, so the
                // last raw character is dropped, e.g. "1234" becomes "123"; a blank entry is left
                // as it is.
                if (activity.binding.pinView.trimmedText().length > 0) {
                    val pinView = activity.binding.pinView
                    val currentText = pinView.text.toString()
                    val newText = currentText.substring(0, activity.binding.pinView.length() - 1)
                    pinView.setText(newText)
                }
            }
            1 -> {
                val fragment = target as BoaReviewFragment
                val step3 = OverseasStep3Fragment().apply {
                    this.boaEditResponse = null
                    // !! throws NullPointerException if validationData is null, before anything is
                    // added.
                    this.validationData = fragment.validationData!!
                    this.sourceScreen = StringLookup.get(3707)
                    this.boaBranches = fragment.branchesData
                    this.registerBoaEditResponse = fragment.registerEditResponse
                    this.overseasBranches = fragment.overseasBranchesData
                    this.listIds = fragment.idListData
                }
                fragment.addFragment(step3)
            }
            // Expands the row: shows the second image and all six detail rows.
            // ToggleClickListener's collapse case reverses exactly these views.
            3 -> {
                val holder = target as ProductProfileAdapter.ProductProfileViewHolder
                val binding = holder.binding
                ViewUtils.setVisibleOrGone(binding.secondImage, true)
                ViewUtils.setVisibleOrGone(binding.firstImage, false)
                ViewUtils.setVisibleOrGone(binding.row1, true)
                ViewUtils.setVisibleOrGone(binding.row2, true)
                ViewUtils.setVisibleOrGone(binding.row3, true)
                ViewUtils.setVisibleOrGone(binding.row4, true)
                ViewUtils.setVisibleOrGone(binding.row5, true)
                ViewUtils.setVisibleOrGone(binding.row6, true)
            }
            else -> {
                val activity = target as CaptureIDActivity
                // !! throws NullPointerException if no bitmap has been captured yet.
                val bitmap = activity.capturedBitmap!!

                // Halve the scale until both sides drop below 400px
                var width = bitmap.width
                var height = bitmap.height
                var inSampleSize = 1
                if (width > 400 || height > 400) {
                    val halfW = width / 2
                    val halfH = height / 2
                    // The loop tests the halved sizes and stops once either falls under 400. A
                    // 3000x2000 bitmap has halves of 1500x1000, then 750x500 at 2 and 375x250 at
                    // 4, so inSampleSize is 4 and the result is 750x500. A 500x300 bitmap enters
                    // the block but keeps 1.
                    while (halfW / inSampleSize >= 400 && halfH / inSampleSize >= 400) {
                        inSampleSize *= 2
                    }
                }

                // Both sides are integer-divided by the same factor, and filtering is turned on
                // for smoother downscaling.
                val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width / inSampleSize,
                    bitmap.height / inSampleSize,
                    true
                )

                val baos = ByteArrayOutputStream()
                // Quality 50 gives a smaller upload at the cost of detail; Base64.DEFAULT also
                // adds line breaks to the encoded text.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                val byteArray = baos.toByteArray()
                val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
                activity.filePath = encoded

                val captureLabel = activity.captureLabel
                val isValidationCapture = captureLabel == StringLookup.get(3692)
                val submitTag = StringLookup.get(3693)
                val defaultToken = StringLookup.get(3695)

                // If the label matches neither value, the encoded image stays in filePath and
                // nothing is sent.
                when {
                    isValidationCapture -> {
                        val vm = activity.viewModel
                        // The token falls back to defaultToken both when the key is absent and,
                        // through the elvis, when a null is stored.
                        val token = AccountPrefs.prefs
                            .getString(StringLookup.get(3696), defaultToken)
                        vm.fetchFile(token ?: defaultToken, submitTag, activity.filePath.toString())
                    }
                    captureLabel == StringLookup.get(3697) -> {
                        val vm = activity.viewModel
                        val token = AccountPrefs.prefs
                            .getString(StringLookup.get(3698), defaultToken)
                        vm.submitFile(token ?: defaultToken, submitTag, activity.filePath.toString())
                    }
                }
            }
        }
    }
}
