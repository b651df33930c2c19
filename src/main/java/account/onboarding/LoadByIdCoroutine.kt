package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadByIdCoroutine(value: String) {
    // Success goes to contactSavedEvent2; failures go to handleFailure, and loading is cleared
    // either way.
    when (val result = sessionStore.execute(value)) {
        is Result.Success -> {
            contactSavedEvent2.value = Event(result.data)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
