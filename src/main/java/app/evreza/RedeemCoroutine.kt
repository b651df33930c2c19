/*
 * Redeems username and code through transactionRepository.redeemMfa in the caller's coroutine. It
 * wraps a success in an Event on redeemData and passes a failure to handleFailure.
 */
package app.evreza

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class RedeemCoroutine(
    val viewModel: MFAViewModel,
    val username: String,
    val code: String
) {
    suspend operator fun invoke() {
        val result = viewModel.transactionRepository.redeemMfa(username, code)
        when (result) {
            is Result.Success -> viewModel.redeemData.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // loading is cleared after either outcome, but not if redeemMfa throws.
        viewModel.loading.value = false
    }
}
