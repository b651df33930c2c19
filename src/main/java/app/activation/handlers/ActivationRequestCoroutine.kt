package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Passes all three parameters to cache.requestPasswordReset. A success is published on
 * activationResult and a failure goes to handleFailure; loadingState returns to false once either
 * branch has run.
 */
internal suspend fun EnrollmentViewModel.runActivationRequest(param1: String, param2: String, param3: String) {
    when (val result = cache.requestPasswordReset(param1, param2, param3)) {
        is Result.Success -> activationResult.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
