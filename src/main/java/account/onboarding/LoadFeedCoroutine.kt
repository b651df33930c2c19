/*
 * Passes four string values, in the same order, to requestWithQuad and publishes the response as
 * an idInfo Event, clearing isLoading afterwards.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadFeedCoroutine(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String) {
    when (val result = quadFieldRequests.requestWithQuad(firstValue, secondValue, thirdValue, fourthValue) as Result<*>) {
        is Result.Success -> {
            // Data that is null or not an IDInfoResponse makes this cast throw, so the isLoading
            // reset below is not reached.
            idInfo.value = Event(result.data as IDInfoResponse)
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.value = false
}
