/*
 * Fetches devices from the view model's repository. It posts either the list or the failure
 * message wrapped in an Event, then sets loading to false in both cases.
 */
package app.ui2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun loadDevices(viewModel: DeviceListViewModel) {
    val result = viewModel.repository.getDevices()
    when (result) {
        is Result.Success ->
            viewModel.devices.setValue(Event(result.data))
        is Result.Failed ->
            viewModel.error.setValue(Event(result.message))
    }
    viewModel.loading.setValue(false)
}
