/*
 * Sends the key and index range as one request and publishes a success as an Event on
 * mafRegisterBoaEdit; a failure goes to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.Result

// Suspend function for checkStatus.
suspend fun OnboardingViewModel.checkStatus(
    key: String,
    startIndex: Int,
    endIndex: Int
) {
    when (val result = intPairRequests.requestIntPair(1, key, startIndex, endIndex) as Result<*>) {
        is Result.Success -> mafRegisterBoaEdit.setValue(Event(result.data as MAFRegisterBoaEditResponse))
        is Result.Failed -> handleFailure(result)
    }
    // Runs after either branch, so loading clears on both outcomes. An exception from the call or
    // a cast skips it.
    isLoading.setValue(false)
}
