/*
 * Submits five identity fields through shortFormRequests. A success posts a ContactDetailsData
 * event on contactDetailsConfirm, a failure goes to handleFailure, and isLoading is then cleared.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadDetails(
    identityNumber: String,
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    titleCode: String,
) {
    shortFormRequests.submitShortForm(
        identityNumber,
        firstName,
        lastName,
        dateOfBirth,
        titleCode,
    ).let { it as Result<*> }.let {
        when (it) {
            is Result.Success -> contactDetailsConfirm.value = Event(it.data as ContactDetailsData)
            is Result.Failed -> handleFailure(it)
        }
    }
    // This is reached only if neither the request nor a cast throws; an exception leaves isLoading
    // unchanged.
    isLoading.value = false
}
