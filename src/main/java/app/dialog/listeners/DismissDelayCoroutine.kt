package app.dialog.listeners

import kotlinx.coroutines.delay

/** Dismisses [owner] after a five-second delay. */
class DismissDelayCoroutine(val owner: InvestmentChallengeDialogFragment) {
    suspend fun run() {
        // Suspends for 5000 ms. If the launching scope is cancelled first, dismiss never runs.
        delay(5000L)
        owner.dismiss()
    }
}
