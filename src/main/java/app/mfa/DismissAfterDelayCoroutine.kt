/*
 * Waits five seconds, then dismisses the given confirmation dialog.
 */
package app.mfa

import activation.CoroutineDelayHelper

internal suspend fun dismissAfterDelay(dialog: TransactionConfirmationDialog) {
    CoroutineDelayHelper.delay(5000L)
    dialog.dismiss()
}
