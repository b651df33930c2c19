/*
 * Runs a search through fetchSearch and publishes its payload as a pageEvent, clearing isLoading
 * after success or failure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadPageCoroutine(firstValue: String, secondValue: Int, thirdValue: Int) {
    // The arguments are reordered, so loadPageCoroutine("q", 2, 20) calls fetchSearch(2, 20, "q").
    when (val result = searchFetcher.fetchSearch(secondValue, thirdValue, firstValue)) {
        is Result.Success -> {
            pageEvent.value = Event(result.data ?: Unit)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
