/*
 * Suspending body that records the first two arguments as requestAmount and requestAccountId on
 * the view model and registers through cardlessRepo. Success is published as an Event on
 * userDataRefresh, and failure is passed to handleFailure.
 */
package app.cardless.withdrawal

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitRequestCoroutine(
    private val viewModel: CardlessWithdrawalViewModel,
    private val requestId: String,
    private val requestGenerated: String,
    private val requestType: String
) {
    suspend fun run() {
        viewModel.requestAmount = requestId
        viewModel.requestAccountId = requestGenerated
        val response = viewModel.cardlessRepo.register(requestId, requestGenerated, requestType)
        when (response) {
            is Result.Success -> {
                viewModel.userDataRefresh.setValue(Event(response.data))
            }
            is Result.Failed -> {
                viewModel.handleFailure(response)
            }
        }
        // Cleared after either outcome.
        viewModel.loading.setValue(false)
    }
}
