package app.fundtransfer.qr

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Loads the list of accounts, emits the corresponding event and then clears the loading flag.
 */
internal class LoadAccountsSuspend(
    private val viewModel: FundTransferViewModel
) {
    suspend fun execute() {
        when (val result = viewModel.accountRepository.loadFlatWithFlag()) {
            is Result.Success -> viewModel.accountsEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // This runs after both success and failure, but is skipped if the load throws.
        viewModel.loading.value = false
    }
}
