package app.fundtransfer.qr

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Asks the transfer repository for the flag belonging to the given input and emits it,
 * or hands the failure to the view model.
 */
internal class FetchResultSuspend(
    private val viewModel: FundTransferViewModel,
    private val input: String
) {
    suspend fun execute() {
        // Success wraps the data in an Event on confirmEvent; failures go through handleFailure.
        // The loading flag is not touched here.
        when (val result = viewModel.transferRepository.fetchBalance(input)) {
            is Result.Success -> viewModel.confirmEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
    }
}
