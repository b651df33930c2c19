/*
 * Sets finishOnBack, captures rootLayout and hands the bitmap to saveBitmap under the reference
 * number. ResultActionCallback kind 0 and ShowAlertAction are passed along as the two callbacks.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper

internal class ShareReceiptRunnable(val fragment: PaymentSummaryFragment) : Runnable {
    override fun run() {
        fragment.finishOnBack = true
        val bitmap = ImageShareHelper.captureView(fragment.binding.rootLayout)
        ImageShareHelper.saveBitmap(
            fragment.requireContext(),
            bitmap,
            fragment.paymentSummary?.referenceNumber.toString(),
            ResultActionCallback(fragment, 0),
            ShowAlertAction(fragment)
        )
    }
}
