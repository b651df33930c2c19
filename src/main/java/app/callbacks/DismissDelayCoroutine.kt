/*
 * Suspend lambda that waits five seconds in its scope, then dismisses the MFA confirm dialog.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissDelayCoroutine(
    val owner: MfaConfirmDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        owner.dismiss()
    }
}
