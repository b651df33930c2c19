package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadFeedCoroutine(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String) {
    // Loading is reset after both success and failure, so a failed lookup does not leave the
    // indicator on.
    when (val result = idInfoLookupUseCase.execute(firstValue, secondValue, thirdValue, fourthValue)) {
        is Result.Success -> {
            idInfoEvent.value = Event(result.data)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
