package app.mfa

import app.resources.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal class SendNonTransactionalMfaCoroutine(private val viewModel: MfaViewModel) {
    suspend fun execute(userId: String, authCode: String) {
        // Success goes to the sheet's nonTransactionalResult, which sends the payee's transaction
        // on. Failures go to handleFailure.
        when (val result = viewModel.deviceRepo.nonTransAuth(userId, StringLookup[17096], authCode)) {
            is Result.Success -> {
                viewModel.nonTransactionalResult.value = Event(NonTransactionalMfaResult1.Success)
            }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Loading is cleared after both success and failure.
        viewModel.loading.value = false
    }
}
