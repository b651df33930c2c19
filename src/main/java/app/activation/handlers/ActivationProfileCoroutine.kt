package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Sends param to service.lookupByString. Success data goes to contactDetails as an Event and a
 * failure goes to handleFailure; loading then ends in both cases.
 */
internal suspend fun EnrollmentViewModel.runActivationProfile(param: String) {
    when (val result = service.lookupByString(param)) {
        is Result.Success -> contactDetails.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
