/*
 * Runs one of two deferred UI actions chosen by mode. Mode 0 saves a snapshot of an enrollment
 * receipt fragment's content layout. Any other mode shows an inactivity error dialog or holds it
 * back.
 */
package app.cardless.receipt

import app.activation.flow.UiEventHandler
import app.auth.ImageShareHelper
import app.auth.mfa.MfaCallback
import account.onboarding.InactivityActivity

/**
 * target must have the type its mode expects, or the cast in run throws ClassCastException.
 */
class DeferredActionRunnable(private val target: Any, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as EnrollmentReceiptFragment
                fragment.finishOnBack = true

                val contentView = fragment.binding.contentLayout
                val bitmap = ImageShareHelper.captureView(contentView)

                val context = fragment.requireContext()
                ImageShareHelper.saveBitmap(
                    context,
                    bitmap,
                    fragment.accounts?.refNo.toString(),
                    UiEventHandler(fragment, 2),
                    MfaCallback(fragment, 2)
                )
            }

            else -> {
                val fragment = target as InactivityActivity
                // While the activity is in the background it only sets pendingDialog, so the
                // dialog is left for later instead of being shown now.
                if (fragment.inBackground) {
                    fragment.pendingDialog = true
                } else {
                    fragment.showErrorDialog()
                }
            }
        }
    }
}
