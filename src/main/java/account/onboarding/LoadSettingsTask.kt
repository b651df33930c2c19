package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSettingsTask(
    private val repository: OnboardingViewModel,
    private val query: String
) {
    /**
     * Shares maaSubmitEvent with LoadFirstItemTask. On failure handleFailure runs first, and
     * isLoading is cleared after either outcome.
     */
    suspend fun load() {
        when (val result = repository.appContextUseCase(
            query
        )) {
            is Result.Success -> repository.maaSubmitEvent.value = Event(result.data);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
