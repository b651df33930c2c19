/*
 * Searches cacheSource by pageType and a fixed type, posts success data as a toast event or the
 * failure message as an error event, then clears isLoading.
 */
package app.notification.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchResultCoroutine(
    val viewModel: NotificationViewModel,
    val pageType: Int
) {
    suspend fun load() {
        val type = hhk.g_2.a(15028)

        when (val res = viewModel.cacheSource.searchPages(pageType, type)) {
            is Result.Success -> viewModel.toastMessage.value = Event(res.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(res.message)
        }

        viewModel.isLoading.value = false
    }
}
