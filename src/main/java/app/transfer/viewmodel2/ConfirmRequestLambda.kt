/*
 * Deletes scheduled transfer transferId through emailAccountAction and posts confirmedEvent on
 * success or failureEvent with the message on failure. It then clears isBusy whichever branch ran.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class ConfirmRequestLambda(private val viewModel: PaymentViewModel, private val transferId: Int) {

    suspend operator fun invoke() {
        val r = viewModel.emailAccountAction.execute(transferId)
        when (r) {
            is Result.Success -> viewModel.confirmedEvent.setValue(Event(Unit))
            is Result.Failed -> viewModel.failureEvent.setValue(Event(r.message))
        }
        viewModel.isBusy.setValue(false)
    }
}
