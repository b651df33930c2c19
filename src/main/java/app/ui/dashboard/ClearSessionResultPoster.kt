/*
 * Clears the session through userRepository and posts the outcome as an Event: the success data to
 * messageEvent, or the failure message to errorEvent.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun HomeViewModel.postClearSessionResult() {
        when (val result = userRepository.clearSession()) {
            is Result.Success -> {
                messageEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                errorEvent.value = Event(result.message)
            }
        }
    }
