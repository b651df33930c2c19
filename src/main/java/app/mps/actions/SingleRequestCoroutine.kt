/*
 * Fetches alert details for event and posts them through mfaLiveData, or posts the failure message
 * through errorLiveData. It clears processingLiveData after either outcome.
 */
package app.mps.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun MpsViewModel.fetchAlert(event: String) {
    val result = alertRepository.fetchDetails(event)
    when (result) {
        is Result.Failed -> {
            errorLiveData.setValue(Event(result.message))
        }
        is Result.Success -> {
            mfaLiveData.setValue(Event(result.data))
        }
    }
    processingLiveData.setValue(false)
}
