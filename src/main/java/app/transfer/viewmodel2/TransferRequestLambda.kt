/*
 * Calls scheduleRepository.fetch for transferId and posts successEvent on success, or failureEvent
 * with the message on failure. It then clears isBusy in either case.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class TransferRequestLambda(private val viewModel: PaymentViewModel, private val transferId: Int) {

    suspend operator fun invoke() {
        val r = viewModel.scheduleRepository.fetch(transferId)
        when (r) {
            is Result.Success -> viewModel.successEvent.setValue(Event(Unit))
            is Result.Failed -> viewModel.failureEvent.setValue(Event(r.message))
        }
        viewModel.isBusy.setValue(false)
    }
}
