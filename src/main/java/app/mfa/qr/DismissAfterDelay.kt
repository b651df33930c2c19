/*
 * Suspends for 5000 ms, then dismisses the given payment confirmation fragment.
 */
package app.mfa.qr

import activation.CoroutineDelayHelper

final class DismissAfterDelay(
    val dialog: MfaPaymentConfirmFragment,
) {

    suspend operator fun invoke() {
        CoroutineDelayHelper.delay(5000)
        dialog.dismiss()
    }
}
