package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadListCoroutine(firstValue: String, secondValue: String) {
    when (val result = reportRequester(firstValue, secondValue)) {
        is Result.Success -> {
            // loadPagedCoroutine also sets maoBoaConfirm, so observers cannot tell which call
            // produced the value.
            maoBoaConfirm.value = Event(result.data as MaoBoaResponse)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
