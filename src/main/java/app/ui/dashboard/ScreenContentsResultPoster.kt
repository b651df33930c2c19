package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun HomeViewModel.postScreenContentsResult() {
        when (val result = screenContentsRepository.fetch()) {
            is Result.Success -> {
                screenContentsData.value = Event(result.data)
            }
            is Result.Failed -> handleFailure(result)
        }
        // Reset after either branch. Failures go to handleFailure rather than straight to
        // errorEvent.
        profileLoading.value = false
    }
