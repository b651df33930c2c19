package app.mfa.settlement

import activation.CoroutineDelayHelper
import kotlinx.coroutines.CoroutineScope

// Closes the dialog five seconds after being started
internal class DismissAfterDelayCoroutine(private val dialog: SettlementChallengeDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineDelayHelper.delay(5000L)
        dialog.dismiss()
    }
}
