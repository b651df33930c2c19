/*
 * Passes twelve address strings in order to twelveFieldRequests.submitTwelveFieldForm. A success
 * posts an InitialInfoResponse event on initialInfo, a failure goes to handleFailure, and
 * isLoading is cleared last.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.InitialInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.sendVerification(
    city: String,
    country: String,
    suburb: String,
    street: String,
    street1: String,
    street2: String,
    street3: String,
    street4: String,
    street5: String,
    street6: String,
    street7: String,
    street8: String,
) {
    // Every parameter is a String, so swapping two arguments still compiles. The order must match
    // the parameter list of submitTwelveFieldForm.
    twelveFieldRequests.submitTwelveFieldForm(
        city,
        country,
        suburb,
        street,
        street1,
        street2,
        street3,
        street4,
        street5,
        street6,
        street7,
        street8,
    ).let { it as Result<*> }.let { result ->
        when (result) {
            is Result.Success -> initialInfo.value = Event(result.data as InitialInfoResponse)
            is Result.Failed -> handleFailure(result)
        }
    }
    isLoading.value = false
}
