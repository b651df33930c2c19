/*
 * Submits four values and, on success, publishes the response as an Event on nominatePassword. A
 * failure goes to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeNominatePasswordDataResponse
import com.garvanix.android.models.Result
import strings.StringTable

// Suspend function for save.
suspend fun OnboardingViewModel.save(
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    fourthValue: String
) {
    // This result is used without a cast. A success whose data is not an
    // InitializeNominatePasswordDataResponse throws ClassCastException.
    when (val result = quadFieldCall(firstValue, secondValue, thirdValue, fourthValue)) {
        is Result.Success -> {
            nominatePassword.setValue(Event(result.data as InitializeNominatePasswordDataResponse))
            // Writes a decoded prefix plus the response to standard output; the failure branch
            // does the same with the result.
            println(StringTable.decode(7350) + result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
            println(StringTable.decode(7351) + result)
        }
    }
    isLoading.setValue(false)
}
