package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the saved billers for the manage list, as LoadPayeesJob does the payees: billersEvent on
 * success, errorEvent on failure, and the billers flag cleared on both outcomes.
 */
class LoadBillersJob(
    private val viewModel: PaymentsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.statusRequest.requestStatus()) {
            is Result.Success -> viewModel.billersEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
        }
        viewModel.isLoadingBillers.value = false
    }
}
