package app.mfa.qr

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmTransactionCoroutine(
    val viewModel: TransactionViewModel,
    val transaction: Transaction,
    val doNotVerify: Identity,
    val url: String
) {
    /**
     * Authenticates on IO. A success is posted to booleanEvent, a failure's message to
     * errorMessage, and loading is not touched here.
     */
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                // The answer sent is read from the transaction itself, so it must be set before
                // this runs.
                TransactionAuth.authenticate(transaction, doNotVerify, transaction.transactionResponse, url)
            }
        when (result) {
            is Result.Success -> viewModel.booleanEvent.setValue(Event(result.data))
            is Result.Failed -> viewModel.errorMessage.value = Event(hhk.g_2.a(29149))
        }
    }
}
