package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

// Suspend function for checkStatus.
suspend fun OnboardingViewModel.checkStatus(
    key: String,
    startIndex: Int,
    endIndex: Int
) {
    // startIndex and endIndex are passed unchanged; no range check happens here.
    when (val result = addressUseCase(1, key, startIndex, endIndex)) {
        is Result.Success -> mafRegisterBoaEditEvent.setValue(Event(result.data))
        is Result.Failed -> handleFailure(result)
    }
    isLoading.setValue(false)
}
