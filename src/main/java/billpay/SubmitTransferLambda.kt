/*
 * Sends the payee id and pager position, field1 and field2 in that order, to
 * transferRepository.transfer, then posts transferSuccessEvent or the failure message, and clears
 * loadingFlag after either.
 */
package billpay

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitTransferLambda(
    val viewModel: BillPayViewModel,
    val field1: Int,
    val field2: Int
) {
    suspend fun invoke() {
        val result = viewModel.transferRepository.transfer(field1, field2)
        when (result) {
            is Result.Success -> viewModel.transferSuccessEvent.value = Event(Unit)
            is Result.Failed -> viewModel.errorMessageEvent.value = Event(result.message)
        }
        viewModel.loadingFlag.value = false
    }
}
