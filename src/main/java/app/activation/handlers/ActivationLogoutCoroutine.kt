package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Looks up param through tracker. It wraps a successful result in an Event on contactSaved or
 * passes a failure to handleFailure, then sets loadingState to false.
 */
internal suspend fun EnrollmentViewModel.runActivationLogout(param: String) {
    when (val result = tracker.fetchLookup(param)) {
        is Result.Success -> contactSaved.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
