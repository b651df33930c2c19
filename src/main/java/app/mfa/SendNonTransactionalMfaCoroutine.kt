package app.mfa

import app.resources.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal class SendNonTransactionalMfaCoroutine(private val viewModel: MfaViewModel) {
    suspend fun execute(userId: String, authCode: String) {
        // On success, the server's message is shown through errorMessage. Failures go to
        // handleFailure.
        when (val result = viewModel.deviceRepo.nonTransAuth(userId, StringLookup[17096], authCode)) {
            is Result.Success -> {
                viewModel.errorMessage.value = Event(result.data.message)
            }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Loading is cleared after both success and failure.
        viewModel.loading.value = false
    }
}
