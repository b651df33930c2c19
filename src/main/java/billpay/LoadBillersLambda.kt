/*
 * Fetches billers with the flag set to true and publishes the outcome: the list on billersEvent or
 * the failure message on errorMessageEvent, then clears loadingFlagBillers either way.
 */
package billpay

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadBillersLambda(
    val viewModel: BillPayViewModel
) {
    suspend fun invoke() {
        val result = viewModel.billerRepository.requestStatusFlag(
            true
        )
        when (result) {
            is Result.Success -> viewModel.billersEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessageEvent.value = Event(result.message)
        }
        viewModel.loadingFlagBillers.value = false
    }
}
