/*
 * Loads MPS settings through mpsSettingsSource, posts the list or the failure message, then clears
 * loading.
 */
package app.account2

import com.garvanix.android.models.Event
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.models.Result

class FetchMpsSettingsJob(private val viewModel: AccountViewModel) {
    suspend fun execute() {
        // Elements that are not MPSSettingsData are dropped below, so a list of [setting, null]
        // posts [setting].
        val result = viewModel.mpsSettingsSource.loadAccount() as Result<*>
        when (result) {
            is Result.Success ->
                viewModel.mpsSettingsResult.value = Event((result.data as List<*>).filterIsInstance<MPSSettingsData>())
            is Result.Failed ->
                viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
