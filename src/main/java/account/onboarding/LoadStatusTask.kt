package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadStatusTask(
    private val repository: OnboardingViewModel,
    private val query: String
) {
    /**
     * Posts to overseasBranchesEvent on success and to handleFailure otherwise. isLoading is
     * cleared after both.
     */
    suspend fun load() {
        when (val result = repository.mafBoaEditUseCase(
           query
        )) {
            is Result.Success -> repository.overseasBranchesEvent.value = Event(result.data);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
