/*
 * Suspends five seconds, then dismisses the owning fragment unless cancelled first.
 */
package app.dalrivo

import kotlinx.coroutines.delay

internal class DismissAfterDelay(
    private val owner: TransferConfirmFragment,
) {

    suspend fun run() {
        delay(5000)
        owner.dismiss()
    }
}
