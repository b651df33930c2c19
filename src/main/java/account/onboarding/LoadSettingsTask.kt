package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.models.Result

class LoadSettingsTask(
    private val repository: OnboardingViewModel,
    private val query: String
) {
    /**
     * Shares maaSubmit with LoadFirstItemTask. On failure handleFailure runs first, and
     * isLoading is cleared after either outcome.
     */
    suspend fun load() {
        when (val result = repository.singleFieldPostCall(
            query
        )) {
            is Result.Success -> repository.maaSubmit.value = Event(result.data as MAASubmitData);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
