package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadPagedCoroutine(firstValue: String, secondValue: String) {
    // The first argument is always 1, followed by the two caller values. Success shares
    // maoBoaConfirm with loadListCoroutine.
    when (val result = reportRequester(1, firstValue, secondValue)) {
        is Result.Success -> {
            maoBoaConfirm.value = Event(result.data as MaoBoaResponse)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
