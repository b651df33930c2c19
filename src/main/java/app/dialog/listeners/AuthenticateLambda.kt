/*
 * Runs the password sign-in through the view model's authRepository and publishes the outcome onto
 * that view model's LiveData.
 */
package app.dialog.listeners

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class AuthenticateLambda(
    private val viewModel: InvestmentMfaViewModel,
    private val username: String,
    private val password: String
) {
    suspend fun authenticate() {
        when (val result = viewModel.authRepository.authenticate(username, password)) {
            is Result.Success -> viewModel.authResult.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Runs after either branch, so success and failure both end the loading state.
        viewModel.loading.value = false
    }
}
