/*
 * Sends four branch and product codes through the same requestWithQuad call as loadStatus and
 * publishes to the same idInfo field. Observers of idInfo therefore cannot tell which of the two
 * calls produced a value.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.logFailedRequest(
    contactBranchCode: String,
    contactOfficerCode: String,
    boaBranchCode: String,
    boaProductCode: String,
) {
    quadFieldRequests.requestWithQuad(
        contactBranchCode,
        contactOfficerCode,
        boaBranchCode,
        boaProductCode,
    ).let { it as Result<*> }.let {
        when (it) {
            is Result.Success -> idInfo.value = Event(it.data as IDInfoResponse)
            is Result.Failed -> {
                handleFailure(it)
                // Besides going through handleFailure, the failed result is also written to
                // standard output after a prefix string.
                println(hhk.g_2.a(34514) + it)
            }
        }
    }

    isLoading.value = false
}
