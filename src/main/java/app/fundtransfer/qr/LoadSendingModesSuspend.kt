package app.fundtransfer.qr

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Coroutine entry point that asks the repository for available sending modes and notifies the UI.
 */
internal class LoadSendingModesSuspend(
    private val viewModel: FundTransferViewModel
) {
    suspend fun execute() {
        // Unlike the account load, neither outcome resets the loading flag; failures go through
        // handleFailure.
        when (val result = viewModel.sendingModeRepository.requestBalanceFlagged(false)) {
            is Result.Success -> viewModel.sendingModesEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
    }
}
