package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result

// Suspend function for refresh.
suspend fun OnboardingViewModel.refresh() {
    // Success goes to validationEvent rather than mafRegisterBoaEditEvent.
    when (val result = refreshApi.refreshToken()) {
        is Result.Success -> validationData.setValue(Event(result.data as ListOfValidationData))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
