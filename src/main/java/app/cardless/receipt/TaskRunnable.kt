package app.cardless.receipt

import app.accountflow.AccountApplicationSuccessFragment
import app.activation.flow.RetryAction
import app.auth.ImageShareHelper
import app.mps.confirm.DialogActionLambda

/**
 * taskType selects the branch, and target must be the type that branch casts to, or the cast
 * throws ClassCastException. (taskType 1, the camera library's close handling that the shrinker
 * merged in here, is left to the library: no app code makes it.)
 */
class TaskRunnable(private val target: Any, private val taskType: Int) : java.lang.Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // Saves a capture of the redemption details. With no details, the name passed is
                // the text "null".
                val fragment = target as RedemptionDetailsFragment
                val bitmap = ImageShareHelper.captureView(fragment.binding.layoutRedemptionDetails)
                val context = fragment.requireContext()
                val details = fragment.redemptionDetails
                ImageShareHelper.saveBitmap(
                    context,
                    bitmap,
                    details?.refno.toString(),
                    DialogActionLambda(fragment, 4),
                    { RetryAction(fragment, 2).invoke() }
                )
            }
            else -> {
                // Every taskType other than 0 shares the application success capture.
                val fragment = target as AccountApplicationSuccessFragment
                val bitmap = ImageShareHelper.captureView(fragment.binding.layoutApplicationSuccess)
                ImageShareHelper.shareBitmap(fragment.requireContext(), bitmap)
            }
        }
    }
}
