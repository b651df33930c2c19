package app.activation.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Fetches an item for code from tokenStore. It posts success data to contactResult or routes a
 * failure to handleFailure, then clears loadingState.
 */
internal suspend fun EnrollmentViewModel.runActivationStatus(code: String) {
    when (val result = tokenStore.fetchItem(code)) {
        is Result.Success -> contactResult.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loadingState.value = false
}
