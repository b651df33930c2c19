package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Calls dataSource.requestGuarded with param. Success data is wrapped into contactUpdate, failure
 * is handled by handleFailure, and loadingState is then set to false.
 */
internal suspend fun EnrollmentViewModel.runActivationReset(param: String) {
    when (val result = dataSource.requestGuarded(param)) {
        is Result.Success -> contactUpdate.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
