package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadPairTask(
    private val repository: OnboardingViewModel,
    private val key: String,
    private val value: String
) {
    /**
     * key and value are passed in that order. The result goes to maoBoaEvent3, which LoadTypedTask
     * also posts to.
     */
    suspend fun load() {
        when (val result = repository.accountInfoUseCase(
           key,
            value
        )) {
            is Result.Success -> repository.maoBoaEvent3.value = Event(result.data);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
