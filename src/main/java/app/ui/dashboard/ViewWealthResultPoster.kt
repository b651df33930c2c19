/*
 * Fetches config from settingsRepository, posts the data to viewWealthData or the failure message
 * to errorEvent, then sets profileLoading false after either outcome.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun HomeViewModel.postViewWealthResult() {
        when (val result = settingsRepository.fetchConfig()) {
            is Result.Success -> {
                viewWealthData.value = Event(result.data)
            }
            is Result.Failed -> {
                errorEvent.value = Event(result.message)
            }
        }
        profileLoading.value = false
    }
