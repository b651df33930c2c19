/*
 * Polls TransactionAuth for a pending transaction and posts a hit to transactionResult or a fixed
 * error message. The failure's own message is not used, and loading is left untouched.
 */
package app.dialog.listeners

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionFetchLambda(
    private val viewModel: InvestmentMfaViewModel,
    private val identity: Identity,
    private val reference: String
) {
    suspend fun fetch() {
        // Only the poll runs on IO, and the LiveData writes happen after returning to the caller's
        // dispatcher.
        when (val result = withContext(Dispatchers.IO) {
            TransactionAuth.poll(identity, reference)
        }) {
            is Result.Success -> viewModel.transactionResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(hhk.g_2.a(14670))
        }
    }
}
