package app.callbacks

import activation.CoroutineLauncher
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import strings.StringTable

/**
 * Authentication runs through CoroutineLauncher on the IO dispatcher. A success result goes to
 * successEvent, a failure's message to errorMessageEvent.
 */
suspend fun MfaViewModel.submitTransaction(
    transaction: Transaction,
    identity: Identity?,
    signature: String?
) {
    when (val result = CoroutineLauncher.runOn(Dispatchers.IO) {
        TransactionAuth.authenticate(transaction, identity, transaction.getTransactionResponse(), signature)
    }) {
        is Result.Success -> successEvent.value = Event(result.data)
        is Result.Failed -> errorMessageEvent.value = Event(StringTable.get(26000))
    }
}
