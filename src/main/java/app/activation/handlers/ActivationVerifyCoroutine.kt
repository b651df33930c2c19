package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Runs session.execute with the three parameters. It publishes the success data on activationCode
 * or hands a failure to handleFailure, and afterwards sets loadingState to false.
 */
internal suspend fun EnrollmentViewModel.runActivationVerify(param1: String, param2: String, param3: String) {
    when (val result = session.execute(param1, param2, param3)) {
        is Result.Success -> activationCode.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
