/*
 * Fetches the service list through submitUseCase.fetchSession and publishes the data as a one-shot
 * serviceList event, or the message as failureEvent. It then clears isLoadingData in either case.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadDataLambda(private val viewModel: PaymentViewModel) {

    suspend operator fun invoke() {
        val r = viewModel.submitUseCase.fetchSession()
        when (r) {
            is Result.Success -> viewModel.serviceList.setValue(Event(r.data))
            is Result.Failed -> viewModel.failureEvent.setValue(Event(r.message))
        }
        viewModel.isLoadingData.setValue(false)
    }
}
