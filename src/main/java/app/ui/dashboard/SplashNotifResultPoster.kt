/*
 * Loads splash notification data from navigationRepository and posts it as an Event, or posts the
 * failure message to errorEvent; profileLoading is left unchanged.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun HomeViewModel.postSplashNotifResult() {
        when (val result = navigationRepository.fetchAll()) {
            is Result.Success -> {
                splashNotifData.value = Event(result.data)
            }
            is Result.Failed -> {
                errorEvent.value = Event(result.message)
            }
        }
    }
