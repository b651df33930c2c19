package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadPagedCoroutine(firstValue: String, secondValue: String) {
    // The first argument is always 1, followed by the two caller values. Success shares
    // maoBoaEvent4 with loadListCoroutine.
    when (val result = maoSubmitUseCase.execute(1, firstValue, secondValue)) {
        is Result.Success -> {
            maoBoaEvent4.value = Event(result.data)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
