/*
 * Sends a biometric authentication request. Success is published on mfaTransactionalEvent, and
 * failures go to handleFailure.
 */
package app.callbacks

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class RequestJob(
    private val repository: MfaViewModel, private val jwt: String, private val userId: String
) {
    suspend fun execute() {
        when (val result = repository.remoteSource.authenticateBiometric(jwt, hhk.g_2.a(26110), userId)) {
            is Result.Success -> {
                repository.mfaTransactionalEvent.setValue(Event(result.data))
            }
            
            is Result.Failed -> {
                repository.handleFailure(result)
            }
        }
        
        // This runs after either branch, so loading ends false on both success and failure.
        repository.loadingEvent.setValue(false)
    }
}
