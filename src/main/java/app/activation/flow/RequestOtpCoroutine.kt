package app.activation.flow

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BillPayViewModel.requestOtp(
    transactionId: String,
    userId: String
) {
    // Success posts an Event to transactionResponse and failure goes to handleFailure. Loading is
    // cleared after either outcome.
    when (val result = otpApi.validateBiometric(transactionId, hhk.g_2.a(34850), userId)) {
        is Result.Success -> transactionResponse.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }

    loading.value = false
}
