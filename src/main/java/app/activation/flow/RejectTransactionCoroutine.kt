package app.activation.flow

import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.Result

suspend fun BillPayViewModel.rejectTransaction(
    transactionId: String,
    userId: String
) {
    // Success posts an Event to switchEvent and failure goes to handleFailure. Loading is cleared
    // after either outcome.
    when (val result = rejectApi.verifyMfa(transactionId, hhk.g_2.a(34919), userId)) {
        is Result.Success -> switchEvent.value = Event(result.data as MFATransactionalV2)
        is Result.Failed -> handleFailure(result)
    }

    loading.value = false
}
