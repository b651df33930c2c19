/*
 * Polls a transaction's status off the main thread and reports the outcome to the view model as a
 * one-shot event.
 */
package app.handlers

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import StringLookup.StringTable

suspend fun identityFetch(
    viewModel: VerificationViewModel,
    identity: Identity,
    transactionId: String
) {
    // Only the poll runs on IO. Once withContext returns, the event assignments run on the
    // caller's dispatcher. A failure drops its details and posts a fixed StringTable message.
    when(val result = withContext(Dispatchers.IO) { TransactionAuth.poll(identity, transactionId) }) {
        is Result.Success -> viewModel.transactionEvent.value = Event(result.data)
        is Result.Failed -> viewModel.errorEvent.value = Event(StringTable.get(21208))
    }
}
