/*
 * Suspends for 5000 ms through CoroutineDelayHelper.delay and then dismisses the held challenge
 * dialog, so it has to be called from a coroutine.
 */
package app.mfa3

import activation.CoroutineDelayHelper
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

class DismissDialogAfterDelay(
    val dialog: MultiFactorAuthenticationChallengeDialogFragment,
) {

    suspend fun dismissAfterDelay()  {
        CoroutineDelayHelper.delay(5000L)
        dialog.dismiss()
    }
}
