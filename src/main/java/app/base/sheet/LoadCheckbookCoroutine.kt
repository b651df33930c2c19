/*
 * Fetches a user for an account. Success posts an Event to userDataResult, failure goes to
 * handleFailure, and loading is set to false after either outcome.
 */
package app.base.sheet

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun OrderCheckbookViewModel.loadCheckbook(accountId: String) {
        when (val result = statusRepository.fetchUser(accountId)) {
            is Result.Success -> userDataResult.value = Event(result.data)
            is Result.Failed -> OrderCheckbookViewModel.handleFailure(this, result)
        }
        loading.value = false
    }
