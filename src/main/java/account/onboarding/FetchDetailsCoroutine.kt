/*
 * Sends four string values in one request, posts a success as an Event on mafRegisterBoaEdit and
 * passes a failure to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.Result

// Suspend function for fetchDetails.
suspend fun OnboardingViewModel.fetchDetails(
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    fourthValue: String
) {
    when (val result = tripleFieldRequests.requestWithThreeFields(1, firstValue, secondValue, thirdValue, fourthValue) as Result<*>) {
        is Result.Success -> mafRegisterBoaEdit.setValue(Event(result.data as MAFRegisterBoaEditResponse))
        is Result.Failed -> handleFailure(result)
    }
    // Cleared after both outcomes, but not if the call or the cast throws.
    isLoading.setValue(false)
}
