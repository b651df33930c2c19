/*
 * Sends its four constructor values to updateFetcher.update and reports the result through the
 * view model, then clears isSubmitting.
 */
package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * updateBiller fills these in order with biller id, alias, main field and customer name.
 */
class SubmitPaymentJob(
    private val viewModel: PaymentsViewModel,
    private val paymentType: Int,
    private val sourceAccount: String,
    private val targetAccount: String,
    private val note: String
) {
    suspend fun submit() {
        val result = viewModel.updateFetcher.update(paymentType, sourceAccount, targetAccount, note)
        when (result) {
            is Result.Success -> {
                viewModel.submitResultEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        viewModel.isSubmitting.value = false
    }
}
