package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadDetails(
    identityNumber: String,
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    titleCode: String,
) {
    // Arguments are positional Strings; keep their order in step with execute.
    fsrUseCase.execute(
        identityNumber,
        firstName,
        lastName,
        dateOfBirth,
        titleCode,
    ).let {
        when (it) {
            is Result.Success -> contactDetailsEvent3.value = Event(it.data)
            is Result.Failed -> it.handleFailure()
        }
    }
    // Cleared after both success and failure.
    isLoading.value = false
}
