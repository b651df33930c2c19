/*
 * Submits the text to the config repository, posts success data as an Event on successEvent or
 * hands the failure to handleFailure, then clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun AccountsViewModel.fetchFooter(context: String) {
    when (val result = configRepository.submitText(context)) {
        is Result.Success -> {
            successEvent.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    loading.value = false
}
