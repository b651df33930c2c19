package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Loading is cleared in each branch before the result is published, so observers see it turn off
 * first.
 */
suspend fun OnboardingViewModel.refreshStateCoroutine() {
    when (val result = generateToken.execute()) {
        is Result.Success -> {
            isLoading.value = false
            productTypeEvent.value = Event(result.data)
        }

        is Result.Failed -> {
            isLoading.value = false
            handleFailure(result)
        }
    }
}
