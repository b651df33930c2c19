/*
 * Loads screen contents and posts the list as an Event, or passes a failure to handleFailure, then
 * sets profileLoading false in both cases; the list cast is unchecked.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData

suspend fun HomeViewModel.postScreenContentsResult() {
        when (val result = screenContentsRepository.fetchToken()) {
            is Result.Success<*> -> {
                screenContentsData.value = Event(result.data as List<ScreenContentsData>)
            }
            is Result.Failed -> handleFailure(result)
        }
        profileLoading.value = false
    }
