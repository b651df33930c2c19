/*
 * Polls TransactionAuth with the given identity and alias, then reports to the view model either
 * the transaction data wrapped in an Event or an error message.
 */
package app.camera.quirks3

import activation.AppDispatchers
import activation.CoroutineLauncher
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class IdentityRegistrationAction(
    private val viewModel: CardUnlockViewModel,
    private val identity: Identity,
    private val alias: String
) {
    suspend fun invoke() {
        // The poll runs inside CoroutineLauncher.runOn on AppDispatchers.IO, and invoke suspends
        // until it yields a Result.
        val result = CoroutineLauncher.runOn(AppDispatchers.IO) {
            TransactionAuth.poll(identity, alias)
        }
        // On failure, a fixed string from the table is posted whatever the Failed result carries,
        // and neither branch changes loading.
        when (result) {
            is Result.Success -> viewModel.transactionResult.value = Event(result.data)
            // The failure's message goes to errorMessage
            is Result.Failed -> viewModel.errorMessage.value = Event(StringLookup.StringTable.get(27126))
        }
    }
}
