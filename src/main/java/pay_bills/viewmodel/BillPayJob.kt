/*
 * Submits a bill payment, including account id and reference number, through the view model's
 * paymentRepository and reports the result the same way BillDetailsFetchJob does.
 */
package pay_bills.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BillPayJob(
    private val viewModel: PayBillsViewModel,
    private val billerId: Int,
    private val accountId: String,
    private val accountNumber: String,
    private val accountName: String,
    private val amount: String,
    private val remarks: String,
    private val referenceNumber: String
) {
    suspend fun run() {
        val result = viewModel.paymentRepository.submitForm(billerId, accountId, accountNumber, accountName, amount, remarks, referenceNumber)
        // Success posts the data on userData as an Event. Failure goes to showFailure, which sets
        // validationErrors when the failure carries any and failureMessage otherwise.
        when (result) {
            is Result.Success -> viewModel.userData.value = Event(result.data)
            is Result.Failed -> PayBillsViewModel.showFailure(viewModel, result)
        }
        // This is reset after either outcome.
        viewModel.isLoading.value = false
    }
}
