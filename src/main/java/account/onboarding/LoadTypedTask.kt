package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadTypedTask(
    private val repository: OnboardingViewModel,
    private val tag: String,
    private val extra: String
) {
    suspend fun load() {
        // The leading 1 is fixed for every call, and only tag and extra vary. Shares maoBoaRegister
        // with LoadPairTask, and isLoading is cleared either way.
        when (val result = repository.updateRequester(
            1,
            tag,
            extra
        )) {
            is Result.Success -> repository.maoBoaRegister.value = Event(result.data);
            is Result.Failed -> repository.handleFailure(result)

        }
        repository.isLoading.value = false

    }

}
