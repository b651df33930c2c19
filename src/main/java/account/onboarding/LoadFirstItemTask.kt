/*
 * Runs one singleFieldCall with the query and publishes the MAASubmitData it returns to maaSubmit
 * as an Event, sending failures to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.models.Result

class LoadFirstItemTask(
    private val repository: OnboardingViewModel,
    private val query: String
) {
    suspend fun load() {
        when (val result = repository.singleFieldCall(
            query
        )) {
            is Result.Success -> repository.maaSubmit.value = Event(result.data as MAASubmitData);
            is Result.Failed -> repository.handleFailure(result)

        }
        // Reached after either branch, so a failed call still ends the loading state.
        repository.isLoading.value = false

    }

}
