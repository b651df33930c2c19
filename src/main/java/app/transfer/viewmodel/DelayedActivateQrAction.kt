/*
 * Waits one second, then fetches the transfer detail for a reference. The detail goes to
 * activateQrResult, a failure's message to failureMessage.
 */
package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.delay

suspend fun delayedActivateQrAction(
    viewModel: ObveTraViewModel,
    refNo: String
) {
    delay(1000L)
    val api = viewModel.transferRepository
    when (val result = api.fetchDetail(refNo)) {
        is Result.Success -> viewModel.activateQrResult.value = Event(result.data)
        is Result.Failed -> viewModel.failureMessage.value = Event(result.message)
    }
    // Cleared on both paths, after the result is posted.
    viewModel.checkingTransfer.value = false
}
