/*
 * Requests status from billerRepo; on success it posts the data to bankListResult wrapped in an
 * Event, and on failure it passes the result to handleFailure.
 */
package app.transfer

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun PaymentViewModel.fetchResult() {
    val result = billerRepo.requestStatus()
    when (result) {
        is Result.Success -> {
            bankListResult.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
}
