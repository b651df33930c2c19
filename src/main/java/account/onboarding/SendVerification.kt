package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.sendVerification(
    city: String,
    country: String,
    suburb: String,
    street: String,
    street1: String,
    street2: String,
    street3: String,
    street4: String,
    street5: String,
    street6: String,
    street7: String,
    street8: String,
) {
    // Only twelve address fields are sent here, in positional order, against twenty-seven in
    // submitApplication.
    registerBoaEditUseCase.execute(
        city,
        country,
        suburb,
        street,
        street1,
        street2,
        street3,
        street4,
        street5,
        street6,
        street7,
        street8,
    ).let { result ->
        when (result) {
            is Result.Success -> initialInfoDetailEvent.value = Event(result.data)
            is Result.Failed -> result.handleFailure()
        }
    }
    // Cleared after both success and failure.
    isLoading.value = false
}
