/*
 * Logs in through cardRepository and shows the returned data as a toast message. Failures go to
 * handleFailure, and loading is reset afterwards.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SignInAction(
    private val viewModel: CardUnlockViewModel,
    private val userName: String,
    private val password: String
) {
    suspend fun invoke() {
        // The success data must be a String, since it is cast and posted straight to toastMessage.
        when (val result = viewModel.cardRepository.login(userName, password)) {
            is Result.Success -> viewModel.toastMessage.value = Event(result.data as String)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
