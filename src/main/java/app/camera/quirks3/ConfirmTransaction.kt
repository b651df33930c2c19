/*
 * Authenticates a challenge transaction through TransactionAuth on the IO dispatcher, then posts
 * the success data to toggleResult or a fixed string to errorMessage.
 */
package app.camera.quirks3

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardUnlockViewModel.confirmTransaction(
    txn: Transaction,
    identity: Identity,
    pairing: String
) {
    // withContext resumes on the launching Main dispatcher, so the LiveData writes below happen on
    // the main thread.
    when (val result = withContext(Dispatchers.IO) {
        TransactionAuth.authenticate(txn, identity, txn.transactionResponse, pairing)
    }) {
        is Result.Success -> {
            toggleResult.value = Event(result.data)
        }
        is Result.Failed -> {
            // The failure's message goes to errorMessage
            errorMessage.value = Event(hhk.g_2.a(27046))
        }
    }
}
