/*
 * Fetches payees with the flag set to true and publishes the outcome: the list on payeesEvent or
 * the failure message on errorMessageEvent, then clears loadingFlagPayees either way.
 */
package billpay

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadPayeesLambda(
    val viewModel: BillPayViewModel
) {
    suspend fun invoke() {
        val result = viewModel.payeeRepository.requestStatusFlagged(
            true
        )
        when (result) {
            is Result.Success -> viewModel.payeesEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessageEvent.value = Event(result.message)
        }
        viewModel.loadingFlagPayees.value = false
    }
}
