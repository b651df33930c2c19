package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadProfile() {
    // Success data goes to mafProductTypesEvent.
    getContactUseCase.execute().let {
        when (it) {
            is Result.Success -> mafProductTypesEvent.value = Event(it.data)
            is Result.Failed -> it.handleFailure()
        }
    }
    // Cleared after both outcomes.
    isLoading.value = false
}
