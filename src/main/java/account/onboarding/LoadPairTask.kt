package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadPairTask(
    private val repository: OnboardingViewModel,
    private val key: String,
    private val value: String
) {
    /**
     * key and value are passed in that order. The result goes to maoBoaRegister, which LoadTypedTask
     * also posts to.
     */
    suspend fun load() {
        when (val result = repository.updateRequester(
           key,
            value
        )) {
            is Result.Success -> repository.maoBoaRegister.value = Event(result.data);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
