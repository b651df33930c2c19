/*
 * Loads one page of notifications from the view model's dataSource and publishes the result into
 * the view model's observable fields.
 */
package app.notification.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchAllNotificationsCoroutine(
    val viewModel: NotificationViewModel,
    val page: Int,
    val pageSize: Int
) {
    suspend fun load() {
        when (val response = viewModel.dataSource.searchRange(page, pageSize, hhk.g_2.a(15048))) {
            is Result.Success -> {
                val data = response.data

                // Every outcome clears isLoading; a success with null data fires dismissEvent
                // instead of publishing a list, and a failure publishes its message as an error
                // event.
                if (data == null) {
                    viewModel.dismissEvent.value = Event(Unit)
                    viewModel.isLoading.value = false
                } else {
                    viewModel.allNotifications.value = Event(data)
                    viewModel.isLoading.value = false
                }
            }
            is Result.Failed -> {
                viewModel.errorMessage.value = Event(response.message)
                viewModel.isLoading.value = false
            }
        }
    }
}
