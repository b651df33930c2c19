package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadStatus(
    idNumber: String,
    idDocType: String,
    lastName: String,
    expiryDate: String,
) {
    // Success data goes to idInfoEvent, which logFailedRequest also sets.
    checkAccountNumberUseCase.execute(
        idNumber,
        idDocType,
        lastName,
        expiryDate,

    ).let {
        when (it) {
            is Result.Success -> idInfoEvent.value = Event(it.data)
            is Result.Failed -> it.handleFailure()
        }
    }
    // Cleared after both outcomes.
    isLoading.value = false
}
