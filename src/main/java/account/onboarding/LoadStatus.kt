/*
 * Sends four ID-document fields through quadFieldRequests.requestWithQuad. A success posts an
 * IDInfoResponse event on idInfo, and a failure goes to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadStatus(
    idNumber: String,
    idDocType: String,
    lastName: String,
    expiryDate: String,
) {
    quadFieldRequests.requestWithQuad(
        idNumber,
        idDocType,
        lastName,
        expiryDate,

    ).let { it as Result<*> }.let {
        when (it) {
            is Result.Success -> idInfo.value = Event(it.data as IDInfoResponse)
            is Result.Failed -> handleFailure(it)
        }
    }
    // This is reached only if the request and both casts succeed; a thrown exception leaves
    // isLoading as it was.
    isLoading.value = false
}
