package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

// Suspend function for refresh.
suspend fun OnboardingViewModel.refresh() {
    // Success goes to validationEvent rather than mafRegisterBoaEditEvent.
    when (val result = mafProductTypeUseCase()) {
        is Result.Success -> validationEvent.setValue(Event(result.data))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
