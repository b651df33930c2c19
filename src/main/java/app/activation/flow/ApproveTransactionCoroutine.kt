package app.activation.flow

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BillPayViewModel.approveTransaction(
    transactionId: String,
    userId: String,
    dak: String
) {
    // Success posts an Event to activationEvent and failure goes to handleFailure. Loading is
    // cleared after either outcome.
    when (val result = approveApi.validateLegacyBiller(transactionId, userId, dak)) {
        is Result.Success -> activationEvent.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }

    loading.value = false
}
