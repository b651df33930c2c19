/*
 * Requests status from bankRepo with the flag false and posts payees to payeesResult as an Event,
 * or passes a failure to handleFailure.
 */
package app.transfer

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun PaymentViewModel.submitStatus() {
    val result = bankRepo.requestStatusFlagged(false)
    when (result) {
        is Result.Success -> {
            payeesResult.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    // This is cleared after both outcomes, so a refresh indicator tied to it stops either way.
    refreshLiveData.value = false
}
