package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

// Suspend function for lookup.
suspend fun OnboardingViewModel.lookup(key: String) {
    // Success goes to validationListResult; loading clears after either outcome.
    when (val result = registerBoaUseCase(key)) {
        is Result.Success -> validationListResult.setValue(Event(result.data))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
