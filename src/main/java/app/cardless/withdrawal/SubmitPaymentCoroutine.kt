package app.cardless.withdrawal

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Submits the three request values and publishes the result.
 */
class SubmitPaymentCoroutine(
    private val viewModel: CardlessWithdrawalViewModel,
    private val requestId: String,
    private val requestGenerated: String,
    private val requestType: String
) {
    /**
     * Coroutine body that sends the request and propagates the result.
     */
    suspend fun run() {
        viewModel.requestAmount = requestId
        viewModel.requestAccountId = requestGenerated
        // Suspends until the response arrives. The three constructor values are passed through in
        // the same order.
        val response = viewModel.resourceProvider.submitPinAuth(requestId, requestGenerated, requestType)
        when (response) {
            is Result.Success -> {
                // Wraps the returned data in an Event
                viewModel.mfaResult.setValue(Event(response.data))
            }
            is Result.Failed -> {
                // Failures go to the shared handler. Loading below is still cleared on this path.
                viewModel.handleFailure(response)
            }
        }
        // Removes the loading state
        viewModel.loading.setValue(false)
    }
}
