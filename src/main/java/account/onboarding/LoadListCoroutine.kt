package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadListCoroutine(firstValue: String, secondValue: String) {
    when (val result = boaEditUseCase.execute(firstValue, secondValue)) {
        is Result.Success -> {
            // loadPagedCoroutine also sets maoBoaEvent4, so observers cannot tell which call
            // produced the value.
            maoBoaEvent4.value = Event(result.data)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
