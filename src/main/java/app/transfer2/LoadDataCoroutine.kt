/*
 * Fetches a session for the given string and either publishes it on validationPassed as an Event
 * or reports the failure.
 */
package app.transfer2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun TransferViewModel.loadData(str: String) {

    val sessions = transferRepository.fetchSession(str)

    when(sessions){
        is Result.Success -> validationPassed.setValue(Event(sessions.data))
        is Result.Failed -> showFailure(sessions)
    }
}
