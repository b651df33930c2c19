package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result

// Suspend function for lookup.
suspend fun OnboardingViewModel.lookup(key: String) {
    // Success goes to lookupValidationData; loading clears after either outcome.
    when (val result = lookupCall(key)) {
        is Result.Success -> lookupValidationData.setValue(Event(result.data as ListOfValidationData))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
