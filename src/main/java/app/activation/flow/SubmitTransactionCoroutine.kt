package app.activation.flow

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BillPayViewModel.submitTransaction(
    transactionId: String,
    userId: String,
    dak: String
) {
    // Success posts an Event to screenState and failure goes to handleFailure. Loading is cleared
    // after either outcome.
    when (val result = submitApi.validateBiller(transactionId, userId, dak)) {
        is Result.Success -> screenState.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }

    loading.value = false
}
