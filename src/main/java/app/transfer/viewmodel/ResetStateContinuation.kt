package app.transfer.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The transfer screen's reset after an error dialog (elmevo ResetStateAction): drops the scanned
 * QR's decoded values (clearData), so the next scan starts afresh, and clears loading. The screen
 * passes no completion, so [completion] is always null.
 */
class ResetStateContinuation(
    private val viewModel: ObveTraViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearData()
        viewModel.loading.value = false
    }
}
