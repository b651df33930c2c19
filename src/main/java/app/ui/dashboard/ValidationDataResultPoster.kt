/*
 * Loads validation data and posts it as an Event or passes the failure to handleFailure, then sets
 * profileLoading false either way, ending the loading that ScreenDataConsumer started.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun HomeViewModel.postValidationDataResult() {
        when (val result = wealthRepository.loadAccount()) {
            is Result.Success -> {
                listOfValidationData.value = Event(result.data)
            }
            is Result.Failed -> handleFailure(result)
        }
        profileLoading.value = false
    }
