/*
 * Suspends while the profile loads, then posts a success to profileResult or passes a failure to
 * handleFailure, and clears isLoading.
 */
package app.ui.callbacks

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun ResetPasswordViewModel.handleResult() {
    val result = authRepository.loadProfile()
    when (result) {
        is Result.Success -> {
            profileResult.setValue(Event(result.data))
        }
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
