/*
 * Loads the configuration through the view model's authRepository and writes the outcome back into
 * that view model's LiveData fields.
 */
package app.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadDataCoroutine(private val viewModel: OnBoardingViewModel) {
    suspend fun invoke() {
        when (val res = viewModel.authRepository.loadConfig()) {
            is Result.Success -> {
                viewModel.configEvent.value = Event(res.data)
            }
            is Result.Failed -> {
                viewModel.errorEvent.value = Event(res.message)
            }
        }

        // Runs after either branch, so loading clears on success and on failure alike.
        viewModel.loading.value = false
    }
}
