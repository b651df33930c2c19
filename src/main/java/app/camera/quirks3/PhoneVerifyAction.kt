/*
 * Asks the view model's unlockRepository to validate the user name's token, then publishes an
 * InitializeCreditCardUnlockData Event or hands the failure to handleFailure.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.models.Result

class PhoneVerifyAction(private val viewModel: CardUnlockViewModel, private val userName: String) {

    suspend fun invoke() {
        when(val result = viewModel.unlockRepository.validateToken(userName)) {
            is Result.Success -> { viewModel.creditCardInitResult.value = Event(result.data as InitializeCreditCardUnlockData) }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Runs after both branches, so the loading flag is cleared on success and on failure.
        viewModel.loading.value = false
    }
}
