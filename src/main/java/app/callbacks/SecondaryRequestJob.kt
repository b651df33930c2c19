/*
 * Runs the alternate MFA authentication for an id and type. Success goes to mfaEvent, and failures
 * go to handleFailure.
 */
package app.callbacks

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SecondaryRequestJob(
    private val repository: MfaViewModel, private val jwt: String, private val id: String, private val type: String
) {
    suspend fun execute() {
        when (val result = repository.repository.authenticateMfaAlt(jwt, id, type)) {
            is Result.Success -> {
                repository.mfaEvent.setValue(Event(result.data))
            }
            
            is Result.Failed -> {
                repository.handleFailure(result)
            }
        }
        
        // This is reached after both branches, so loading always ends false.
        repository.loadingEvent.setValue(false)
    }
}
