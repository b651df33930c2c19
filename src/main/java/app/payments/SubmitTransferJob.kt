/*
 * Sends its four constructor values to searchFetcher.search, posts a string result to
 * submitResultEvent or hands the failure to handleFailure, then clears isSubmitting.
 */
package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * updatePayee fills these in order with payee id, account name, account number and nickname.
 */
class SubmitTransferJob(
    private val viewModel: PaymentsViewModel,
    private val paymentType: Int,
    private val sourceAccount: String,
    private val targetAccount: String,
    private val note: String
) {
    suspend fun submit() {
        val result = viewModel.searchFetcher.search(paymentType, sourceAccount, targetAccount, note)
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
