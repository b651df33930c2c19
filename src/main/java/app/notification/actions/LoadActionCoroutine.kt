/*
 * Runs the limited page search on the view model, posts the data to actionResult or the failure
 * message to errorMessage, then clears isLoading, which it never sets itself.
 */
package app.notification.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun NotificationViewModel.loadAction(pageNumber: Int, query: String) {
    when (val result = pageSource.searchLimited(pageNumber, query)) {
        is Result.Success -> {
            actionResult.value = Event(result.data)
        }

        is Result.Failed -> {
            errorMessage.value = Event(result.message)
        }
    }

    isLoading.value = false
}
