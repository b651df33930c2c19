/*
 * Asks mfaRepository for a new token. On success it signals mfaSentLiveData, on failure it posts
 * the message to errorLiveData, and in both cases it clears savingLiveData.
 */
package app.mps.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun MpsViewModel.refreshMfaToken() {
    val result = mfaRepository.refreshToken()
    when (result) {
        is Result.Success -> {
            result.data
            mfaSentLiveData.setValue(Event(Unit))
        }
        is Result.Failed -> {
            val error = result.message
            errorLiveData.setValue(Event(error))
        }
    }

    savingLiveData.setValue(false)
}
