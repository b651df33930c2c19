/*
 * Loads the profile through profileRepository into profile, or the failure into errorMessage, then
 * clears loading; execute must run on the main thread because it writes LiveData.value.
 */
package app.account2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchProfileJob(private val viewModel: AccountViewModel) {
    suspend fun execute() {
        val result = viewModel.profileRepository.loadProfile()
        when (result) {
            is Result.Success ->
                viewModel.profile.value = Event(result.data)
            is Result.Failed ->
                viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
