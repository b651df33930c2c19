package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Submits three fields through preferences. On success it posts the data to activationRetry and
 * then true to activationSuccess; on failure it defers to handleFailure. After either outcome it
 * sets loadingState to false.
 */
internal suspend fun EnrollmentViewModel.runActivationEmail(param1: String, param2: String, param3: String) {
    when (val result = preferences.submitThreeFieldsAlt(param1, param2, param3)) {
        is Result.Success -> {
            activationRetry.value = Event(result.data)
            activationSuccess.value = Event(true)
        }
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
