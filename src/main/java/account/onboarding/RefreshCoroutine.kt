package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result

// Suspend function for refresh.
suspend fun OnboardingViewModel.refresh() {
    // Success fills validationData and answers true on validationResult; a failure answers false.
    when (val result = refreshApi.refreshToken()) {
        is Result.Success -> {
            validationData.setValue(Event(result.data as ListOfValidationData))
            validationResult.setValue(Event(true))
        }
        is Result.Failed -> {
            handleFailure(result)
            validationResult.setValue(Event(false))
        }
    }
    isLoading.setValue(false)
}
